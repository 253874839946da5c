package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper

import com.renmero.mobile.android.lib.productdetail.data.mapper.UnavailableItemDtoMapper

/**
 * Takes an UnavailableItemDtoMapper as its only dependency, kept private.
 */
class AddShoppingListToBasketResultMapper(private val unavailableItemMapper: UnavailableItemDtoMapper)
