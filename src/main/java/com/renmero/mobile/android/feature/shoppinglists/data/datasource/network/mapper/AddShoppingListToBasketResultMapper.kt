package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper

import app.factory.analytics.tracking.UnavailableItemDtoMapper

/**
 * Takes an UnavailableItemDtoMapper as its only dependency; the network data source maps each unavailable item
 * through it.
 */
class AddShoppingListToBasketResultMapper(val unavailableItemMapper: UnavailableItemDtoMapper)
