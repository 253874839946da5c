/*
 * Builds the classic View version of the loyalty points card from a view-binding layout. Epoxy's
 * processor turns the @ModelView class into a model that calls setPoints when it binds.
 */
package com.renmero.mobile.android.lib.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.lib.order.databinding.LoyaltyPaymentCardBinding

@ModelView
class LoyaltyPaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout at once.
     */
    private val binding: LoyaltyPaymentCardBinding = LoyaltyPaymentCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * The text in `points` goes straight to the label, and null leaves it empty.
     */
    @TextProp
    fun setPoints(points: CharSequence?) {
        binding.label.text = points
    }
}
