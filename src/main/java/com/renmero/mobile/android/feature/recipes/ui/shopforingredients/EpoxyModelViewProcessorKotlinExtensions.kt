/*
 * Adds Epoxy models to a ModelCollector in the Kotlin DSL style: each function creates the
 * generated model, lets the caller's builder block set it up, then adds it.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ingredientsSectionEmptyModel(
    modelInitializer: IngredientsSectionEmptyModelModelBuilder.() -> Unit,
) {
    add(
        IngredientsSectionEmptyModelModel_().apply {
            modelInitializer()
        },
    )
}

inline fun ModelCollector.ingredientsSectionTitleModel(
    modelInitializer: IngredientsSectionTitleModelModelBuilder.() -> Unit,
) {
    add(
        IngredientsSectionTitleModelModel_().apply {
            modelInitializer()
        },
    )
}
