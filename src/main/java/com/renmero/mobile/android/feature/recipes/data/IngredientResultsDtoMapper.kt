package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import javax.inject.Inject

internal class IngredientResultsDtoMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper
) {
}
