/*
 * Loads banner images with Glide and keeps the banner view's loading and visibility state in step
 * with the request. Both methods switch loading on before starting. A RequestListener then either
 * shows the banner, ends loading and runs onBannerLoaded on success, or hides the banner on
 * failure. loadImage decodes to a Bitmap and hands it to a CustomTarget that sets it on the image
 * view. loadImageWithCrop loads a Drawable through a safe-area transform straight into the image
 * view.
 */
package com.renmero.mobile.android.lib.advertisement.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.image.GlideSafeAreaTransform
import com.renmero.mobile.android.lib.advertisement.ui.BannerEpoxyView

@OpenForTesting
open class BannerImageLoader {
    /**
     * loadable is passed to Glide as is, so any model Glide can load is accepted.
     * Glide.with(bannerView) ties the request to that view's lifecycle.
     */
    fun loadImage(bannerView: BannerEpoxyView, imageView: ImageView, loadable: Any, onBannerLoaded: () -> Unit) {
        bannerView.setLoading(true)
        Glide.with(bannerView)
            .asBitmap()
            .load(loadable)
            .addListener(
                object : RequestListener<Bitmap> {
                    // Runs before the target gets the bitmap, and returning false lets the
                    // CustomTarget below still receive it.
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        bannerView.setVisible(true)
                        bannerView.setLoading(false)
                        onBannerLoaded.invoke()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        bannerView.setVisible(false)
                        return false
                    }
                },
            )
            .into(
                object : CustomTarget<Bitmap>() {
                    // Nothing is released here, so the last bitmap stays set on the image view.
                    override fun onLoadCleared(drawable: Drawable?) {
                        // no implementation required
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                },
            )
    }

    /**
     * Unlike loadImage, the request is typed Drawable and goes into the ImageView itself, so Glide
     * sizes it to the view.
     */
    fun loadImageWithCrop(
        bannerView: BannerEpoxyView,
        imageView: ImageView,
        imageUrl: String,
        safeArea: SafeArea,
        onBannerLoaded: () -> Unit,
    ) {
        bannerView.setLoading(true)
        Glide.with(bannerView)
            .load(imageUrl)
            .transform(
                GlideSafeAreaTransform(safeArea.width, safeArea.height),
            )
            .addListener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        bannerView.setVisible(true)
                        bannerView.setLoading(false)
                        onBannerLoaded.invoke()
                        return false
                    }

                    // Hides the banner and returns false so that Glide's default failure handling
                    // on the image view still runs.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        bannerView.setVisible(false)
                        return false
                    }
                },
            )
            .into(imageView)
    }
}
