/*
 * Inflates the last-updated layout into itself at construction and exposes the binding, so its
 * Epoxy model can write the text directly.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListDetailsLastUpdatedViewBinding

@ModelView
class ShoppingListDetailLastUpdatedView(context: Context) : FrameLayout(context) {
    val binding: ShoppingListDetailsLastUpdatedViewBinding

    init {
        binding = ShoppingListDetailsLastUpdatedViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
}
