/*
 * Converts an added-instant-product DTO into a NorvoLixItem, keeping only its retailer product id
 * and quantity.
 */
package com.renmero.mobile.android.feature.norvolix.data.datasource.network.mapper

import com.renmero.mobile.android.feature.norvolix.data.datasource.network.dto.AddedInstantProductDto
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import dagger.Reusable

@Reusable
class AddNorvoLixDtoMapper {

    internal fun map(dto: AddedInstantProductDto) = NorvoLixItem(dto.retailerProductId, dto.quantity)
}
