package com.renmero.mobile.android.lib.advertisement.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A CustomTarget implementation for loading a Bitmap into an ImageView.
 * This is used by the Glide image loading library to load images into views.
 * @param imageView The ImageView to load the Bitmap into.
 */
class ImageViewBitmapTarget(private val imageView: ImageView) : CustomTarget<Bitmap>() {
    /**
     * Empty body, so whatever the image view shows is left unchanged.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        /* no-op */
    }

    /**
     * The transition argument is ignored and the bitmap is set at once.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }
}
