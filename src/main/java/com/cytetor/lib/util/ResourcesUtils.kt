/*
 * Looks up strings, drawables, colors, dimensions and layouts by id through the Application's
 * Resources, so callers need no Context of their own and get the application's configuration.
 */
package com.cytetor.lib.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

object ResourcesUtils {
    fun getString(id: Int): String {
        return AppUtil.application.getResources().getString(id)
    }

    fun getStringArray(id: Int): Array<String?> {
        return AppUtil.application.getResources().getStringArray(id)
    }

    fun getDrawable(id: Int): Drawable {
        return AppUtil.application.getResources().getDrawable(id)
    }

    fun getColor(id: Int): Int {
        return AppUtil.application.getResources().getColor(id)
    }

    fun getColorStateList(id: Int): ColorStateList? {
        return AppUtil.application.getResources().getColorStateList(id)
    }

    fun getDimen(id: Int): Int {
        // Rounds to whole pixels, and a nonzero size yields at least one pixel.
        return AppUtil.application.resources.getDimensionPixelSize(id);
    }

    fun inflate(id: Int): View {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        return View.inflate(AppUtil.application, id, null)
    }

    /**
     * Same Color.BLUE fallback as ColorUtil.parseColor.
     */
    fun parseColor(color: String?): Int {
        return if (null == color || "" == color) {
            Color.BLUE
        } else try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLUE
        }
    }
}
