package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.feature.recipes.domain.model.IngredientSearchResults
import com.renmero.mobile.android.feature.recipes.domain.model.SearchIngredient
import com.renmero.mobile.android.generated.dto.IngredientSearchResultsDto
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import javax.inject.Inject

class IngredientResultsDtoMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper
) {
    /**
     * One result per ingredient, in the answer's order, each with its products (none when nothing matched); quick add
     * and the product configs are set by the screen.
     */
    fun mapToIngredientsResultsModel(dto: IngredientSearchResultsDto): IngredientSearchResults =
        IngredientSearchResults(
            title = dto.title,
            ingredientSearch = dto.ingredientSearch.map {
                IngredientSearchResults.IngredientResult(
                    ingredient = SearchIngredient(it.ingredient.displayString, it.ingredient.searchTerm),
                    products = productItemMapper.toProductItems(it.products, null),
                )
            },
            isQuickAddEnabled = false,
            productUIConfigs = null,
        )
}
