/*
 * Writes info logs only while isDebug is true; it starts as the build's debug flag and can be
 * changed.
 */
package com.cytetor.lib.util

import android.util.Log
import com.cytetor.lib.BuildConfig

object LogUtil {
    var isDebug = BuildConfig.DEBUG

    fun i(tag: String, msg: String) {
        if (isDebug) {
            Log.i(tag, msg)
        }
    }
}
