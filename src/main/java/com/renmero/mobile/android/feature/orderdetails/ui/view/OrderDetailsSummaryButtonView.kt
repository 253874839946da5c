/*
 * Constraint layout that inflates its summary button layout into itself when constructed and
 * exposes the result as binding, so callers set the button's contents through those inflated child
 * views.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderDetailsSummaryButtonBinding

class OrderDetailsSummaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    val binding = OrderDetailsSummaryButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )
}
