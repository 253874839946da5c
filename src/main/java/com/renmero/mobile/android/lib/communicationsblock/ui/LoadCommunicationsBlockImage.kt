package com.renmero.mobile.android.lib.communicationsblock.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView
import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage
import timber.log.Timber

/**
 * Loads a communications block banner into its image view. The loading view is hidden once the
 * load ends either way; the image view is hidden only when the load fails.
 */
public object LoadCommunicationsBlockImage {

    fun loadImage(
        view: View,
        imageView: SafeAreaImageView,
        loadingView: View,
        bannerImage: BannerImage,
    ) {
        // Glide.with(view) ties the request to the block view's lifecycle.
        Glide.with(view)
            .load(bannerImage.url)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Timber.d(e)
                        imageView.visibility = View.GONE
                        loadingView.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        loadingView.visibility = View.GONE
                        return false
                    }
                },
            )
            .into(imageView)
    }
}
