/*
 * Parses a color string, giving Color.BLUE instead of throwing for null, empty or unparseable
 * input.
 */
package com.cytetor.lib.util

import android.graphics.Color

object ColorUtil {
    fun parseColor(color: String?): Int {
        if (null == color || "" == color) {
            return Color.BLUE
        }
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLUE
        }
    }
}
