/*
 * A frame view for the discount card title that inflates its title layout into itself on creation
 * and exposes the binding.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.databinding.TitleViewItemBinding

@ModelView
class DiscountCardTitleView(context: Context) : FrameLayout(context, null, 0) {
    val binding = TitleViewItemBinding.inflate(LayoutInflater.from(context), this, true)
}
