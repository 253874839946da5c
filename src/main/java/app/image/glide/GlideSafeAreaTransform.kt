package app.image.glide

import app.home.model.SafeArea
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that center-crops a bitmap to the size of the safe area of an image
 */
class GlideSafeAreaTransform(private val safeArea: SafeArea) : BitmapTransformation() {

    /**
     * The fixed ID bytes and safeArea's width and height feed the disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(8).putInt(safeArea.width).putInt(safeArea.height).array())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Nothing to do when the safe area size already matches the bitmap size
        if (safeArea.width == toTransform.width && safeArea.height == toTransform.height) {
            // Returning the input bitmap unchanged lets Glide skip allocating a new one.
            return toTransform
        }
        // Crops to the safe area size, not outWidth/outHeight. For example, 600x600 into 300x200
        // scales to 300x300 and trims 50 px from the top and bottom.
        return TransformationUtils.centerCrop(pool, toTransform, safeArea.width, safeArea.height)
    }

    companion object {
        /**
         * Encoded with Glide's key charset so the key bytes are identical on every device.
         */
        private val ID_BYTES = "com.renmero.mobile.android.util.image.GlideSafeAreaTransform".toByteArray(Key.CHARSET)
    }
}
