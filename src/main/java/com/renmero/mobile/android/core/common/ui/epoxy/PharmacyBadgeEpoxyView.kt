/*
 * An Epoxy view that inflates the pharmacy badge layout into itself once, at construction. It
 * matches its parent's width, wraps its height and exposes no props.
 */
package com.renmero.mobile.android.core.common.ui.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.databinding.PharmacyBadgeBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PharmacyBadgeEpoxyView
@JvmOverloads
constructor(context: Context) : FrameLayout(context) {
    val binding: PharmacyBadgeBinding

    init {
        // Passing true attaches the inflated layout to this FrameLayout, making it this view's
        // child.
        binding = PharmacyBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
