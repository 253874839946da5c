/*
 * Shows the static header of the shopping lists screen. The header layout is inflated in the only
 * constructor, added as the view's single child, and its binding is stored. No setters exist, so
 * the header content stays fixed.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListsHeaderBinding

@ModelView
class ShoppingListsHeaderView : FrameLayout {

    private val binding: ShoppingListsHeaderBinding

    constructor(context: Context) : super(context) {
        // Inflating with false lets the child take this FrameLayout's layout params, while addView
        // on the next line does the actual attaching.
        val view = LayoutInflater.from(context).inflate(R.layout.shopping_lists_header, this, false)
        addView(view)
        binding = ShoppingListsHeaderBinding.bind(view)
    }
}
