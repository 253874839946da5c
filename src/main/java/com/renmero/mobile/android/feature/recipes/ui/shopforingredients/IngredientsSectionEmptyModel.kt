/*
 * Placeholder row view with no content of its own, used by Epoxy when an ingredient has no
 * products.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView

@ModelView
class IngredientsSectionEmptyModel(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr)
