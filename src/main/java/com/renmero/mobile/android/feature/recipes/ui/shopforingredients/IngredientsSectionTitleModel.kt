/*
 * Epoxy row view that shows one section title. It inflates its layout once at construction, then
 * setTitle writes the text into the bound view.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.IngredientsSectionTitleBinding

@ModelView
class IngredientsSectionTitleModel(context: Context) : FrameLayout(context, null, 0) {

    private val binding: IngredientsSectionTitleBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with attachToRoot false and then added explicitly, so the returned
        // view is the inflated layout root and can be passed to bind.
        val view = inflater.inflate(R.layout.ingredients_section_title, this, false)
        addView(view)
        binding = IngredientsSectionTitleBinding.bind(view)
    }

    fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }
}
