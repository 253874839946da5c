/*
 * Defines an Epoxy model view for the shopping list detail header, which inflates its layout into
 * itself when constructed.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListDetailHeaderBinding

@ModelView
class ShoppingListDetailHeaderView(
    context: Context,
) : FrameLayout(context) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout.
     */
    private val binding = ShoppingListDetailHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
}
