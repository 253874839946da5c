package com.renmero.mobile.android.feature.favorites.data.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper
import dagger.Reusable
import javax.inject.Inject

@Reusable
@OpenForTesting
class FavoritesCategoryResultDtoMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper,
    private val sortOptionMapper: SortOptionMapper,
    private val filterGroupMapper: FilterGroupMapper
)
