/*
 * Shows a failed-payment alert banner as a full-width view that Epoxy can bind. The banner layout
 * is inflated once when the view is built. Each setter then forwards its value to that banner, so
 * a bound model drives both the message text and the tap handling.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.FailedPaymentsAlertBannerItemBinding

@ModelView
class FailedPaymentsBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The layout is inflated without attaching it and is then added explicitly. The binding is
     * created from that inflated root, so `binding.alertBanner` refers to the child view that is
     * on screen.
     */
    val binding: FailedPaymentsAlertBannerItemBinding =
        LayoutInflater.from(context).inflate(R.layout.failed_payments_alert_banner_item, this, false)
            .also(::addView)
            .let(FailedPaymentsAlertBannerItemBinding::bind)

    @TextProp
    fun setFailedPaymentMessage(failedPaymentMessage: CharSequence?) {
        binding.alertBanner.setMessage(failedPaymentMessage)
    }

    /**
     * A null listener removes any click handler from the banner.
     */
    @CallbackProp
    fun setBannerOnClickListener(listener: View.OnClickListener?) {
        binding.alertBanner.setOnClickListener(listener)
    }
}
