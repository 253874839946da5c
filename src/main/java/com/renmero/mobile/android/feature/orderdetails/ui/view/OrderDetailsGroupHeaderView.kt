package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderDetailsGroupHeaderBinding

/**
 * Epoxy sizes this view to the full width and to the height of its content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderDetailsGroupHeaderView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {
    /**
     * Attached on inflation, so the layout's views become direct children of this view.
     */
    val binding = OrderDetailsGroupHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
