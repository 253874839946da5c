package com.renmero.mobile.android.feature.promotion.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper

/**
 * Holds the product and sort-option mappers, which it shares with other features.
 */
@StabilityInferred(parameters = 0)
class PromotionDtoMapper(
    private val productDtoMapper: ProductDtoMapper,
    private val sortOptionMapper: SortOptionMapper
)
