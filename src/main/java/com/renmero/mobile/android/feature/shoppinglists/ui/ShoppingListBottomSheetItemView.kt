/*
 * Holds the inflated shopping-list bottom-sheet entry layout inside a FrameLayout. It exposes the
 * binding as a public field, so an Epoxy model can fill listIcon, listName and addedToListLabel
 * directly.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.shoppinglists.databinding.ItemShoppingListBottomSheetEntryBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShoppingListBottomSheetItemView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    val binding = ItemShoppingListBottomSheetEntryBinding.inflate(LayoutInflater.from(context), this, true)
}
