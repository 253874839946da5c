/*
 * Epoxy model view for the loyalty payment apply button. It inflates its layout into this
 * FrameLayout at construction time, and Epoxy calls its setters to bind the label text and icon.
 */
package com.renmero.mobile.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.databinding.LoyaltyPaymentApplyButtonBinding

@ModelView
class ApplyLoyaltyPaymentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame, and
     * the binding exists before any setter runs.
     */
    private val binding = LoyaltyPaymentApplyButtonBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setButtonText(text: CharSequence) {
        binding.loyaltyPaymentApplyButtonText.text = text
    }

    @ModelProp
    fun setIcon(@DrawableRes iconRes: Int) {
        binding.loyaltyPaymentApplyButtonIcon.setImageResource(iconRes)
    }
}
