/*
 * Custom FrameLayout card that inflates the subscribed delivery pass layout into itself and
 * exposes setters for its icon and texts. The discount message is filled from a string resource at
 * construction and hidden when that text is empty. The other views keep what the layout defines
 * until their setters are called.
 */
package com.renmero.mobile.android.feature.subscriptions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.renmero.mobile.android.feature.subscriptions.R
import com.renmero.mobile.android.feature.subscriptions.databinding.SubscribedDeliveryPassBinding

class SubscribedDeliveryPassCard
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: SubscribedDeliveryPassBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        // Inflated with attachToRoot false and then added explicitly, so the layout's own root
        // becomes the single child of this FrameLayout.
        val root = inflater.inflate(R.layout.subscribed_delivery_pass, this, false)
        addView(root)

        binding = SubscribedDeliveryPassBinding.bind(root)

        val deliveryPassDiscountText = getContext().getText(R.string.delivery_pass_discount_text)
        binding.subscribedDeliveryPassGenericMessage.text = deliveryPassDiscountText
        binding.subscribedDeliveryPassGenericMessage.visibility =
            if (deliveryPassDiscountText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.subscribedDeliveryPassIcon.setImageResource(resId)
    }

    fun setRecurringPaymentText(text: String) {
        binding.subscribedDeliveryPassRecurringPayment.text = text
    }

    fun setSubtitle(text: String) {
        binding.subscribedDeliveryPassSubtitle.text = text
    }

    fun setTitle(text: String) {
        binding.subscribedDeliveryPassTitle.text = text
    }
}
