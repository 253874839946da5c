/*
 * Shows a taxes warning banner as a view that Epoxy can bind, built only through a single-context
 * constructor. The layout is inflated and attached in `init`. The text prop then forwards the
 * warning message to the inflated alert banner.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.feature.basket.R
import com.renmero.mobile.feature.basket.databinding.TaxesWarningAlertBannerItemBinding

@ModelView
class TaxesWarningBannerView(context: Context) : FrameLayout(context) {
    val binding: TaxesWarningAlertBannerItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated unattached and then added. The binding is created from that same
        // root, so `alertBanner` refers to the child that is displayed.
        val view = inflater.inflate(R.layout.taxes_warning_alert_banner_item, this, false)
        addView(view)

        binding = TaxesWarningAlertBannerItemBinding.bind(view)
    }

    @TextProp
    fun setWarningMessage(warningMessage: CharSequence?) {
        binding.alertBanner.setMessage(warningMessage)
    }
}
