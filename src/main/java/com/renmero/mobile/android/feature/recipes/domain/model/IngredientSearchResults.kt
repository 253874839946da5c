/*
 * Models ingredient search results as a title, a quick-add flag, optional product UI configs and
 * one entry per ingredient with its matching products. An extension helper rebuilds the results by
 * passing every ingredient's product list through one caller-supplied function, leaving everything
 * else unchanged.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState

data class IngredientSearchResults(
    val title: String,
    val ingredientSearch: List<IngredientResult>,
    val isQuickAddEnabled: Boolean,
    override val productUIConfigs: ProductUIConfigs?,
) : ProductUIConfigsViewState {
    data class IngredientResult(
        val ingredient: SearchIngredient,
        val products: List<ProductItem>,
    )
}

fun IngredientSearchResults.updateIngredientProducts(
    updater: (List<ProductItem>) -> List<ProductItem>,
): IngredientSearchResults {
    // The updater runs once per ingredient, in list order; an empty search list gives an empty
    // result and the updater is never called.
    val products = ingredientSearch.map { results ->
        IngredientSearchResults.IngredientResult(
            ingredient = results.ingredient,
            products = updater(results.products),
        )
    }

    // copy keeps title, quick-add flag and productUIConfigs as they were.
    return copy(
        ingredientSearch = products,
    )
}
