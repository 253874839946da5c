/*
 * Glide bitmap listener that drives a BannerBehaviour. On success it shows the banner, ends
 * loading and fires the callback, and on failure it only hides the banner.
 */
package com.renmero.mobile.android.lib.advertisement.util

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renmero.mobile.android.lib.advertisement.ui.BannerBehaviour

/**
 * Same show/hide handling as BannerImageLoader, but it reports through BannerBehaviour and invokes
 * onBannerLoaded as the load callback.
 */
class BannerBehaviourLoadListener(
    private val behaviour: BannerBehaviour,
    private val onBannerLoaded: () -> Unit,
) : RequestListener<Bitmap> {

    /**
     * Returning false lets Glide still hand the bitmap to the request's target, so this listener
     * only updates state.
     */
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        behaviour.setVisible(true)
        behaviour.setLoading(false)
        onBannerLoaded.invoke()
        return false
    }

    /**
     * Returning false keeps Glide's normal failure path, so the target still receives its failure
     * callback.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        behaviour.setVisible(false)
        return false
    }
}
