/*
 * A top tab row view that inflates its binding layout into itself and shows an optional icon
 * through an injected image loader. Hilt supplies the loader and the coroutine scope. The Epoxy
 * model creates this view in code and calls loadTopTabIcon each time the icon attribute is bound
 * or changes.
 */
package com.renmero.mobile.android.lib.toptabs.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.ImageLoader
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesScope
import coil.load
import com.renmero.mobile.android.lib.toptabs.databinding.TopTabListItemBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
@ModelView
class TopTabListItem(context: Context) : Hilt_TopTabListItem(context, null, 0) {
    @Inject
    @Named("TopTabIcon")
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appCoroutinesScope: AppCoroutinesScope

    /**
     * Passing true attaches the inflated layout to this view, so the binding's views become
     * children of this view.
     */
    val binding: TopTabListItemBinding =
        TopTabListItemBinding.inflate(LayoutInflater.from(context), this, true)

    internal fun loadTopTabIcon(iconUrl: String?) {
        val iconView = binding.icon
        // A null or empty URL still calls load, with null, so a recycled row drops any request for
        // an earlier tab's icon before the view is hidden.
        if (iconUrl.isNullOrEmpty()) {
            iconView.load(null as String?, imageLoader)
            iconView.visibility = View.GONE
        } else {
            iconView.load(iconUrl, imageLoader)
            iconView.visibility = View.VISIBLE
        }
    }
}
