/*
 * FrameLayout that holds the payment-check description text;
 * PaymentChecksDescriptionViewModel_.buildView inflates its binding into it, at full width and
 * wrapped height.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.databinding.PaymentChecksDescriptionBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentChecksDescriptionView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: PaymentChecksDescriptionBinding
}
