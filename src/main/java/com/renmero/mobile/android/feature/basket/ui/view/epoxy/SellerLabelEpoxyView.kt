/*
 * Inflates the seller label layout into a frame layout that Epoxy turns into a generated model,
 * and keeps the binding to reach its views.
 */
package com.renmero.mobile.android.feature.basket.ui.view.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.feature.basket.databinding.SellerLabelBinding

@ModelView
internal class SellerLabelEpoxyView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Passing true attaches the inflated layout to this frame during construction.
     */
    val binding = SellerLabelBinding.inflate(LayoutInflater.from(context), this, true)
}
