/*
 * An Epoxy model view that inflates its row layout into itself when built and exposes the
 * generated binding, so whoever binds the model fills the row through it.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.util.image.ImageLoader
import com.renmero.mobile.android.feature.missingitems.databinding.MissingItemsItemBinding

@ModelView
class MissingItemsItemView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    /**
     * Attaching to this FrameLayout at inflation makes the layout's views children right away, so
     * the binding is usable before any model property is set.
     */
    val binding = MissingItemsItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

    fun loadProductImage() {
        ImageLoader.loadImageFromCharSequence(null, binding.image)
    }
}
