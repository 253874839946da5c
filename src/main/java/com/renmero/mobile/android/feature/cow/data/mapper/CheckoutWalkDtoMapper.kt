/*
 * Wraps the product item mapper so the network data source reaches it through one injected
 * dependency.
 */
package com.renmero.mobile.android.feature.cow.data.mapper

import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import javax.inject.Inject

class CheckoutWalkDtoMapper @Inject constructor(
    val productItemMapper: ProductItemMapper,
)
