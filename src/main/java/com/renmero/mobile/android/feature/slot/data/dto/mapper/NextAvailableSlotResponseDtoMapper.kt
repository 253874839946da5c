/*
 * Builds the domain NextAvailableSlot from a next-available-slot response by pairing slot details
 * with the delivery address. The slot's type decides which nested payload is read: a time window
 * for standard slots, or on-demand properties for on-demand slots. Each is converted by an
 * injected shared mapper, and the address goes through AddressDtoMapper. If the field that the
 * type requires is absent, the call throws instead of returning a partial result.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper
import com.renmero.mobile.android.core.common.domain.model.SlotDetails
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.lib.slot.data.dto.NextAvailableSlotResponseDto
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot

@StabilityInferred(parameters = 0)
internal class NextAvailableSlotResponseDtoMapper(
    private val addressDtoMapper: AddressDtoMapper,
    private val timeWindowDtoMapper: TimeWindowDtoMapper,
    private val onDemandPropertiesDtoMapper: OnDemandPropertiesDtoMapper,
) {

    fun toNextAvailableSlot(dto: NextAvailableSlotResponseDto): NextAvailableSlot {
        val slotWrapperDto = dto.slot
        val deliveryMethod = dto.delivery.deliveryMethod
        // The when covers every SlotType value without an else. requireNotNull throws
        // IllegalArgumentException with its message when the field that matches the slot type is
        // null.
        val slotDetails = when (slotWrapperDto.type) {
            SlotType.STANDARD -> SlotDetails.Standard(
                timeWindowDtoMapper.toTimeWindow(
                    requireNotNull(slotWrapperDto.slotWindow) {
                        "SlotWindow cannot be null for Standard slots!"
                    },
                ),
            )
            // The on-demand mapper also receives the delivery method, taken from the delivery
            // section of the response rather than from the slot.
            SlotType.ON_DEMAND -> SlotDetails.OnDemand(
                onDemandPropertiesDtoMapper.toOnDemandProperties(
                    requireNotNull(slotWrapperDto.onDemandProperties) {
                        "OnDemandProperties cannot be "
                    },
                    deliveryMethod,
                ),
            )
        }
        // The address is mapped only after the slot details succeed. A failing requireNotNull
        // above ends the call before any address mapping runs.
        val deliveryAddress = addressDtoMapper.toDeliveryAddress(dto.delivery.address)
        return NextAvailableSlot(
            slotDetails,
            deliveryAddress,
        )
    }
}
