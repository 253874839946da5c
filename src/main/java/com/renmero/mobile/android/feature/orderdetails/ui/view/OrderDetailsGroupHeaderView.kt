/*
 * Shows a group heading with a chevron icon as a row driven by Epoxy props: each setter writes one
 * prop straight onto the inflated binding or onto the chevron. The click listener is attached to
 * the whole row.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.databinding.OrderDetailsGroupHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderDetailsGroupHeaderView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {
    val binding = OrderDetailsGroupHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lookup runs after the binding has inflated its layout into this view; declared before
     * the binding, it would find nothing.
     */
    private val chevron = findViewById<ImageView>(R.id.chevron)

    @TextProp
    fun setHeading(heading: CharSequence?) {
        binding.groupHeader.text = heading
    }

    @ModelProp
    fun setExpandIc(@DrawableRes expandIc: Int) {
        chevron.setImageResource(expandIc)
    }

    /**
     * The heading's start padding in pixels; 0 puts it flush with the start edge.
     */
    @ModelProp
    fun setHeadingIcStart(headingIcStart: Int) {
        // Top, end and bottom padding are forced to 0, which replaces any padding the layout gave
        // the heading.
        binding.groupHeader.setPaddingRelative(headingIcStart, 0, 0, 0)
    }

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
