/*
 * A custom ConstraintLayout that shows how many items are left and a trolley button whose label
 * includes a price. Callers push data through updateAmountAndPrice, which sets the title and then
 * the button text. Click handling is registered separately through setOnViewTrolleyButtonClick.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.feature.checkout.databinding.ItemsLeftWidgetBinding

internal class ItemsLeftWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Passing this as the parent attaches the inflated views directly to the widget during
     * construction, so the binding is ready before any setter runs.
     */
    private val binding: ItemsLeftWidgetBinding = ItemsLeftWidgetBinding.inflate(LayoutInflater.from(context), this)

    fun updateAmountAndPrice(amountOfItemsLeft: Int, price: String) {
        setAmountOfItemsLeft(amountOfItemsLeft)
        setPrice(price)
    }

    fun setOnViewTrolleyButtonClick(onClick: (View?) -> Unit) {
        binding.itemsLeftViewTrolley.setClickListener { onClick(it) }
    }

    private fun setAmountOfItemsLeft(amountOfItemsLeft: Int) {
        // The count is passed twice: first to choose the plural form (in English, 1 picks "one"
        // and 3 picks "other"), then as the format argument shown in the text.
        binding.itemsLeftTitle.text = context.resources.getQuantityString(
            R.plurals.checkout_confirmation_items_left_count,
            amountOfItemsLeft,
            amountOfItemsLeft,
        )
    }

    private fun setPrice(price: String) {
        binding.itemsLeftViewTrolley.text = context.getString(R.string.checkout_confirmation_items_left_view_trolley, price)
    }
}
