/*
 * Epoxy row showing a combo promotion group's title with an optional tick. Epoxy generates
 * PromotionGroupTitleViewModel_ from the annotations and calls bindTitle with a
 * ComboPromotionTitle.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.databinding.PromotionComboGroupTitleBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PromotionGroupTitleView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    val binding: PromotionComboGroupTitleBinding

    init {
        // Inflated without attaching so that the binding binds the inflated root itself, which is
        // then added as this layout's child.
        val view = LayoutInflater.from(context).inflate(R.layout.promotion_combo_group_title, this, false)
        addView(view)
        binding = PromotionComboGroupTitleBinding.bind(view)
    }

    @ModelProp
    fun bindTitle(comboPromotionTitle: ComboPromotionTitle) {
        binding.comboPromotionTitleTextView.text = comboPromotionTitle.titleText
        // A false flag hides the tick as GONE, so it takes no space.
        binding.tickDrawable.isVisible = comboPromotionTitle.showTick
    }
}
