/*
 * A FrameLayout that Epoxy can use as a model view through @ModelView. It inflates its layout
 * once, at construction, and attaches it to itself. Callers reach the inflated views through the
 * public binding.
 */
package com.renmero.mobile.android.feature.basket.ui.regulars

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView
import com.renmero.mobile.feature.basket.databinding.RemoveRegularItemsButtonBinding

@StabilityInferred(parameters = 0)
@ModelView
class RemoveRegularsButtonView(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * Inflating with attachToParent set to true adds the inflated root as this layout's child, so
     * no other code needs to add it.
     */
    val binding: RemoveRegularItemsButtonBinding = RemoveRegularItemsButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
