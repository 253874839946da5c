/*
 * Epoxy row view for an order payment card; it inflates its layout into itself when constructed
 * and exposes the binding so callers can fill it.
 */
package com.renmero.mobile.android.lib.order.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.lib.order.databinding.OrderPaymentCardItemBinding

@ModelView
internal class OrderPaymentCardView(context: Context) : FrameLayout(context) {

    val binding = OrderPaymentCardItemBinding.inflate(LayoutInflater.from(context), this, true)
}
