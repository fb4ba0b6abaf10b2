/*
 * The radius in pixels is fixed at construction. The cache key, equals and hashCode depend only on
 * it, so two transforms with the same radius share cached results.
 */
package com.melvivia.huanfu.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.cytetor.lib.util.AppUtil
import java.security.MessageDigest

/**
 * Rounds the image's corners by dp, through Glide's own rounding.
 */
class GlideRoundTransform(context: Context?, dp: Int) : BitmapTransformation() {

    /**
     * A null context uses the application's density; 8 dp at density 2.75 gives 22 px, and any
     * fraction is dropped.
     */
    private val radius = (dp * (context ?: AppUtil.application).resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = radius
}
