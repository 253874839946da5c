/*
 * A full-width row whose action button forwards each tap to a callback that can be replaced at any
 * time.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderDetailsActionButtonsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderDetailsActionButtonsView(context: Context) : LinearLayout(context) {

    /**
     * Read when the tap happens, so a newly assigned lambda takes effect at once; while it is
     * null, taps do nothing.
     */
    @set:CallbackProp
    var clickAction: (() -> Unit)? = null

    init {
        val binding = OrderDetailsActionButtonsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.actionButton.setOnClickListener { clickAction?.invoke() }
    }
}
