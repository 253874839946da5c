/*
 * Shows the placeholder for when there are no shopping lists. It inflates its layout in the only
 * constructor, adds that layout as its single child and stores the binding. It has no setters, so
 * the content never changes.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListsListEmptyBinding

@ModelView
class ShoppingListsListViewEmpty : FrameLayout {

    private val binding: ShoppingListsListEmptyBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.shopping_lists_list_empty, this, false)
        addView(view)
        binding = ShoppingListsListEmptyBinding.bind(view)
    }
}
