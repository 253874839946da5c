/*
 * Epoxy row view showing one unavailable item: image, title, price, optional gross price, reason
 * and optional quantity. Each setter writes a single field of the binding, and the nullable text
 * setters also hide their view when given null.
 */
package com.renmero.mobile.android.lib.orderchanges.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.util.image.ImageLoader
import com.renmero.mobile.android.lib.orderchanges.R
import com.renmero.mobile.android.lib.orderchanges.databinding.UnavailableItemDetailBinding

@ModelView
internal class UnavailableItemDetailView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Attaching to this FrameLayout during construction means every child view exists before any
     * Epoxy prop setter runs.
     */
    val binding = UnavailableItemDetailBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setImageUrl(imageUrl: CharSequence?) {
        ImageLoader.loadImageFromCharSequence(imageUrl, binding.detailsItemImage)
    }

    @TextProp
    fun setTitle(titleText: CharSequence) {
        binding.unavailableItemTitle.text = titleText
    }

    @TextProp
    fun setPrice(priceText: CharSequence) {
        binding.unavailableItemPrice.text = priceText
    }

    @TextProp
    fun setGrossPrice(grossPriceText: CharSequence?) {
        // A null value leaves the earlier text in place and only hides the view, which matters
        // when Epoxy recycles the row.
        grossPriceText?.let {
            binding.textGrossPrice.text =
                context.getString(R.string.order_details_unavailable_item_gross_price_formatter, it)
        }
        // Visibility is reset on every call so a recycled row shows the gross price again once it
        // receives a non-null value.
        binding.textGrossPrice.isGone = grossPriceText == null
    }

    @TextProp
    fun setUnavailableReason(reasonText: CharSequence) {
        binding.unavailableItemReason.text = reasonText
    }

    fun setQuantity(quantityText: CharSequence?) {
        binding.quantity.text = quantityText
        // As with the gross price, null hides the quantity, and any non-null value makes it
        // visible again.
        binding.quantity.isGone = quantityText == null
    }
}
