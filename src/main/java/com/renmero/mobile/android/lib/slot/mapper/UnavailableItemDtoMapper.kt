/*
 * Maps the generated UnavailableItem DTO, imported under an alias because both types share that
 * name, into the domain UnavailableItem.
 */
package com.renmero.mobile.android.lib.slot.mapper

import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.generated.dto.UnavailableItem as UnavailableItemDto

interface UnavailableItemDtoMapper {

    fun mapUnavailableItem(unavailableItem: UnavailableItemDto): UnavailableItem
}
