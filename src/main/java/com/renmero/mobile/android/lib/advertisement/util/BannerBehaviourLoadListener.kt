package com.renmero.mobile.android.lib.advertisement.util

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renmero.mobile.android.lib.advertisement.ui.BannerBehaviour
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.ActiveDotIndexState

/**
 * Same show/hide handling as BannerImageLoader, but it reports through BannerBehaviour and invokes
 * ActiveDotIndexState as the load callback.
 */
class BannerBehaviourLoadListener(
    private val behaviour: BannerBehaviour,
    private val onBannerLoaded: ActiveDotIndexState,
) : RequestListener<Bitmap> {

    /**
     * Shows the banner and ends loading before invoking the callback.
     */
    override fun d(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource): Boolean {
        behaviour.setVisible(true)
        behaviour.setLoading(false)
        onBannerLoaded.invoke()
        return false
    }

    /**
     * Failure only hides the banner; loading is left as it was.
     */
    override fun c(e: GlideException?, target: Target<Bitmap>): Boolean {
        behaviour.setVisible(false)
        return false
    }
}
