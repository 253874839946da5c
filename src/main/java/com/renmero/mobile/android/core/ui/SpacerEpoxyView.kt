/*
 * Provides an Epoxy list item that inflates the spacer layout into a frame and sets equal margins
 * on all four sides from a dimension resource.
 */
package com.renmero.mobile.android.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.databinding.SpacerBinding

@ModelView
class SpacerEpoxyView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    private val binding: SpacerBinding

    init {
        // Passing this as parent with attach false gives the root frame-generated margin layout
        // params, which setSpacing casts to.
        val layout = LayoutInflater.from(context).inflate(R.layout.spacer, this, false)
        addView(layout)
        binding = SpacerBinding.bind(layout)
    }

    @ModelProp
    fun setSpacing(@DimenRes spacing: Int?) {
        // A null resource gives zero margins.
        val spacingSize = spacing?.let { resources.getDimensionPixelSize(spacing) } ?: 0
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(spacingSize, spacingSize, spacingSize, spacingSize)
    }
}
