/*
 * An Epoxy-bound payment card inside a collapsible, titled container, showing the payment method's
 * logo and title plus an optional loyalty points card and alert banner. Each setter pushes one
 * model property straight into the views, and the loyalty parts hide themselves when given no
 * text.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.common.ui.view.AnimatedCollapsibleWithTitleConstraintLayout
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderDetailPaymentCardItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CollapsibleOrderPaymentsCardView(context: Context) :
    AnimatedCollapsibleWithTitleConstraintLayout(context) {

    private val binding = OrderDetailPaymentCardItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null or empty text hides both the points card and its container, so an order without points
     * shows no empty section.
     */
    @TextProp
    fun setLoyaltyPoints(text: CharSequence?) {
        binding.loyaltyPayment.cardView.setPoints(text)
        binding.loyaltyPayment.cardView.isVisible = !text.isNullOrEmpty()
        binding.loyaltyPayment.container.isVisible = !text.isNullOrEmpty()
    }

    @TextProp
    fun setAlertMessage(text: CharSequence?) {
        // The banner is hidden for null or empty text, but the message is still passed to it.
        binding.loyaltyPayment.banner.isVisible = !text.isNullOrEmpty()
        binding.loyaltyPayment.banner.setMessage(text)
    }

    @TextProp
    fun setCardTitle(text: CharSequence?) {
        findViewById<TextView>(R.id.payment_card_title).text = text
    }

    @TextProp
    fun setCardTitleDescription(text: CharSequence?) {
        // Targets the same title view as setCardTitle, but sets the text that accessibility
        // services read instead of the visible text.
        findViewById<TextView>(R.id.payment_card_title).contentDescription = text
    }

    /**
     * The payment method's logo, a drawable resource id.
     */
    @ModelProp
    fun setCardIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(R.id.logo_view).setImageResource(icon)
    }

    @ModelProp
    fun setCardIconDescription(@StringRes description: Int) {
        // The string resource is looked up on every call, so the id must exist in the current
        // resources.
        findViewById<ImageView>(R.id.logo_view).contentDescription = context.getString(description)
    }
}
