/*
 * Exposes an order-reference card layout as an Epoxy view: the constructor inflates the layout
 * into this ConstraintLayout, and callers fill it through binding.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.databinding.OrderRefCardBinding

@ModelView
class OrderDetailsCardView(
    context: Context,
) : ConstraintLayout(context) {

    val binding: OrderRefCardBinding = OrderRefCardBinding.inflate(LayoutInflater.from(context), this)
}
