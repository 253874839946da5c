/*
 * A FrameLayout for the failed-payments banner that is usable as an Epoxy view, with its layout
 * inflated into itself when it is constructed.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.home.databinding.HomeFailedPaymentsBannerBinding

@ModelView
class HomeFailedPaymentsBannerEpoxyView(context: Context) : FrameLayout(context) {
    /**
     * Attached to this view on inflation, so callers can reach the banner's children through
     * binding straight after construction.
     */
    val binding = HomeFailedPaymentsBannerBinding.inflate(LayoutInflater.from(context), this, true)
}
