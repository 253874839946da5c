/*
 * Converts a booked-slot payload into the BookedSlot domain type, choosing the Standard or
 * OnDemand variant by slot type. toBookedSlot first maps the fields both variants share: address,
 * minimum order, region, slot id, delivery method, and the optional external address and carrier
 * info. It then adds the variant-specific part, which is a time window for standard slots or
 * delivery or collection properties for on-demand slots. Variant data that is missing or invalid
 * throws IllegalArgumentException rather than producing a partial slot.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.core.util.OnDemandDetailedProperties
import com.renmero.mobile.android.feature.slot.data.dto.SlotBookedV2Dto

@StabilityInferred(parameters = 0)
internal class SlotBookedDtoMapper(
    private val onDemandDetailedPropertiesDtoMapper: OnDemandDetailedPropertiesDtoMapper,
    private val timeWindowDtoMapper: TimeWindowDtoMapper,
    private val addressDtoMapper: AddressDtoMapper,
    private val externalAddressDtoMapper: ExternalAddressDtoMapper,
    private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
) {

    fun toBookedSlot(dto: SlotBookedV2Dto): BookedSlot {
        val expiryTime = dto.expiryTime
        val deliveryAddress = addressDtoMapper.toDeliveryAddress(dto.address)
        // The minimum order pairs the threshold's minimum grocery amount with the threshold
        // taxation, converted through the toTaxation extension.
        val taxationMoney = TaxationMoney(dto.thresholds.minGroceryOrder, dto.thresholds.taxation.toTaxation())
        val region = Region.fromDto(dto.region)
        val slotId = dto.slotId
        val deliveryMethod = dto.deliveryMethod

        // External address and carrier info are optional. A null payload field stays null and
        // never reaches its mapper.
        val externalAddress: ExternalAddress? = dto.externalAddress?.let(externalAddressDtoMapper::toExternalAddress)
        val carrierInfo: CarrierInfo? = dto.carrierInfo?.let(carrierDetailsDtoMapper::toCarrierInfo)

        // Both branches reuse the shared values computed above, so the two variants report the
        // same address, minimum order and region for the same payload.
        return when (dto.slotType) {
            SlotType.STANDARD -> {
                // A standard slot must carry slotWindow, and requireNotNull throws
                // IllegalArgumentException when it is null. onDemandProperties is not read on this
                // path.
                BookedSlot.Standard(
                    expiryTime = expiryTime,
                    address = deliveryAddress,
                    minimumOrder = taxationMoney,
                    region = region,
                    slotId = slotId,
                    deliveryMethod = deliveryMethod,
                    externalAddress = externalAddress,
                    carrierInfo = carrierInfo,
                    timeWindow = timeWindowDtoMapper.toTimeWindow(
                        requireNotNull(dto.slotWindow) {
                            "SlotWindow cannot be null for Standard slots!"
                        },
                    ),
                )
            }

            SlotType.ON_DEMAND -> {
                // An on-demand slot must carry onDemandProperties. The nested when then picks the
                // Delivery or Collection variant, and slotWindow is not read on this path.
                val onDemandDetailedProperties = requireNotNull(dto.onDemandProperties) {
                    "OnDemandProperties cannot be null for OnDemand slots!"
                }.let { dtoOnDemandProperties ->
                    // A collection time marks a collection slot; without it the slot is a delivery
                    when (val collectionTime = dtoOnDemandProperties.collectionTimeInMinutes) {
                        // With no collection time, the properties keep only the delivery time and
                        // the approximate start and end times.
                        null -> {
                            OnDemandDetailedProperties.Delivery(
                                deliveryTimeInMinutes = dtoOnDemandProperties.deliveryTimeInMinutes,
                                approximateStartTime = dtoOnDemandProperties.approximatedStartTime,
                                approximateEndTime = dtoOnDemandProperties.approximatedEndTime,
                            )
                        }

                        else -> {
                            // A present collection time must be strictly positive. For example, 15
                            // gives a Collection, while 0 or -5 throw IllegalArgumentException.
                            require(collectionTime > 0) {
                                "collectionTimeInMinutes could not be less then 0 in case of Collection."
                            }
                            // Collection carries the same delivery and approximate times as the
                            // Delivery case and adds the collection time.
                            OnDemandDetailedProperties.Collection(
                                collectionTimeInMinutes = collectionTime,
                                deliveryTimeInMinutes = dtoOnDemandProperties.deliveryTimeInMinutes,
                                approximateStartTime = dtoOnDemandProperties.approximatedStartTime,
                                approximateEndTime = dtoOnDemandProperties.approximatedEndTime,
                            )
                        }
                    }
                }

                BookedSlot.OnDemand(
                    expiryTime = expiryTime,
                    address = deliveryAddress,
                    minimumOrder = taxationMoney,
                    region = region,
                    slotId = slotId,
                    deliveryMethod = deliveryMethod,
                    externalAddress = externalAddress,
                    carrierInfo = carrierInfo,
                    onDemandProperties = onDemandDetailedProperties,
                )
            }
        }
    }
}
