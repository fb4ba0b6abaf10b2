/*
 * Takes screen size and unit conversions from the application's current display metrics, and the
 * version and meta-data through AppUtil.
 */
package com.cytetor.lib.util

import android.util.TypedValue

object DevicesUtil {
    private val metrics get() = AppUtil.application.resources.displayMetrics

    fun getVersionName(): String = AppUtil.verNameF()

    fun getScreenWidth(): Int = metrics.widthPixels

    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    /**
     * Truncates toward zero, so 5.3 sp at scale 2 gives 10.
     */
    fun sp2px(sp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).toInt()

    /**
     * A manifest meta-data string, null when absent.
     */
    fun getAppMetaData(key: String): String? = AppUtil.metaString(key)
}
