/*
 * A full-width row whose cancel order button forwards each tap to a callback that can be replaced
 * at any time.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderDetailsCancelOrderButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderDetailsCancelOrderButtonView(context: Context) : LinearLayout(context) {

    /**
     * Looked up when the tap happens, so reassigning takes effect without a new listener; while it
     * is null, taps are ignored.
     */
    @set:CallbackProp
    var clickAction: (() -> Unit)? = null

    init {
        val binding = OrderDetailsCancelOrderButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.cancelOrderButton.setOnClickListener { clickAction?.invoke() }
    }
}
