package com.renmero.mobile.android.core.util.image

import android.graphics.Bitmap

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * A BitmapTransformation that center crops the image to the given width and height,
 * unless the image already has that size.
 */
@StabilityInferred(parameters = 1)
class GlideSafeAreaTransform(
    private val width: Int,
    private val height: Int
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array())
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // When the crop size already equals the bitmap size, the input is returned unchanged and
        // nothing is taken from the pool.
        if (width == toTransform.width && height == toTransform.height) {
            return toTransform
        }

        // Crops to the constructor width and height. For example, a 400x300 source into 200x200
        // scales to about 267x200, then trims the sides.
        return TransformationUtils.centerCrop(pool, toTransform, width, height)
    }

    companion object {
        private const val ID = "com.renmero.mobile.android.core.util.image.GlideSafeAreaTransform"
        /**
         * Encoded with Key.CHARSET so the digest bytes are the same on every device.
         */
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
