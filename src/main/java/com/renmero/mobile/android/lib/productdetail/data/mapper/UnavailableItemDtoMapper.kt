/*
 * Contract for converting an UnavailableItemDto from the network layer into the UnavailableItem
 * domain model.
 */
package com.renmero.mobile.android.lib.productdetail.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.UnavailableItemDto
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem

interface UnavailableItemDtoMapper {
    fun map(unavailableItemDto: UnavailableItemDto): UnavailableItem
}
