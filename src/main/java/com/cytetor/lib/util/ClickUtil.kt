/*
 * Throttles clicks app-wide: one shared timestamp allows true at most once per 500 ms.
 */
package com.cytetor.lib.util

object ClickUtil {
    private var sLastClickTime:Long = 0

    fun canClick(): Boolean {
        val nowTimes = System.currentTimeMillis()
        if (nowTimes - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = nowTimes;
        return true;
    }
}
