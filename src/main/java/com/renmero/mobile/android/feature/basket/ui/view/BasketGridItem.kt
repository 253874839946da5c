/*
 * Epoxy model view for one basket product card in grid layout. Epoxy sets its props through the
 * annotated setters and the impression property; each setter writes straight into a view in the
 * inflated binding. The offer text toggles its view's visibility, so a card without an offer
 * leaves no gap.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.feature.basket.databinding.ItemBasketGridBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BasketGridItem(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Inflated unattached and added in init, so the binding's root is this frame's only child.
     */
    val binding = ItemBasketGridBinding.inflate(
        LayoutInflater.from(context),
        this,
        false,
    )

    /** The product this card shows, as its impression reports it. */
    @set:ModelProp
    lateinit var impression: ProductInfo

    init {
        addView(binding.root)
    }

    @TextProp
    fun setCardContentDescription(contentDescription: CharSequence?) {
        // Sets the description on the inner card view rather than on this frame, so accessibility
        // reads it from the card itself.
        binding.basketGridItem.contentDescription = contentDescription
    }

    /**
     * Null sets GONE so the offer takes no space; otherwise the text is set as SPANNABLE so its
     * spans are kept and getText returns a Spannable.
     */
    @ModelProp
    fun setOfferViewText(spannable: Spannable?) {
        binding.offerView.apply {
            if (spannable == null) {
                visibility = View.GONE
            } else {
                setText(spannable, TextView.BufferType.SPANNABLE)
                visibility = View.VISIBLE
            }
        }
    }

    @TextProp
    fun setQuantityViewText(value: CharSequence?) {
        // A null value clears the quantity text but leaves the view visible.
        binding.productQuantity.text = value
    }
}
