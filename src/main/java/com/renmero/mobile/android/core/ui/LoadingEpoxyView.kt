/*
 * Epoxy model view that shows the loading-state layout inside a FrameLayout, with an optional
 * equal margin on all four sides taken from a dimension resource.
 */
package com.renmero.mobile.android.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.databinding.LoadingStateViewBinding

@ModelView
public class LoadingEpoxyView(

    context: Context,

) : FrameLayout(context, null, 0) {

    /**
     * attachToRoot is true, so the root joins this FrameLayout and gets its MarginLayoutParams,
     * which setMargin relies on.
     */
    private val binding = LoadingStateViewBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    public fun setMargin(@DimenRes margin: Int?) {
        // A null resource id gives 0 px on every side.
        val marginSize = margin?.let { resources.getDimensionPixelSize(it) } ?: 0
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            marginSize,
            marginSize,
            marginSize,
            marginSize,
        )
    }
}
