/*
 * Glide listener for a communications block banner. On failure it logs the exception and hides
 * both the image view and the passed view. On success it hides only the passed view. Both
 * callbacks return false, so Glide still runs its normal handling of the target.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renmero.mobile.android.core.common.ui.widget.SafeAreaImageView
import timber.log.Timber

internal class CommunicationsBlockImageListener(val view: View, val imageView: SafeAreaImageView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Timber.d(e)
        imageView.visibility = View.GONE
        view.visibility = View.GONE
        // Returning false leaves the failure to Glide's own handling, such as an error placeholder
        // on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        view.visibility = View.GONE
        // Returning false lets Glide set the drawable on the target itself.
        return false
    }
}
