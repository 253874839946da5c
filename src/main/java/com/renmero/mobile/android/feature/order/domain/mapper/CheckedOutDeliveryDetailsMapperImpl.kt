/*
 * Builds CheckedOutDeliveryDetails from either a checkout-complete delivery DTO or a placed order.
 * The DTO path is strict: it yields null unless the slot type, both times, the address nickname
 * and the address details are all present. Collection point, external address and carrier parts
 * are handed to the injected DTO mappers. The placed-order path always yields a value, filling any
 * missing pieces with empty strings, null or SlotType.STANDARD.
 */
package com.renmero.mobile.android.feature.order.domain.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper
import com.renmero.mobile.android.core.common.domain.model.CheckedOutDeliveryDetails
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.lib.order.domain.mapper.CheckedOutDeliveryDetailsMapper
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder

internal class CheckedOutDeliveryDetailsMapperImpl(
    private val collectionPointDetailsDtoMapper: CollectionPointDetailsDtoMapper,
    private val externalAddressDtoMapper: ExternalAddressDtoMapper,
    private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
) : CheckedOutDeliveryDetailsMapper {

    override fun mapDelivery(delivery: CheckoutCompleteDto.DeliveryDto): CheckedOutDeliveryDetails? {
        val start = delivery.startTime
        val end = delivery.endTime
        val address = delivery.address?.addressNickname
        val addressInfo = delivery.address?.details
        val deliveryMethod = delivery.deliveryMethod
        val slotType = delivery.slotType
        // The fields are copied into locals first so that these checks smart-cast them to
        // non-null. For example, a delivery with both times but no address nickname returns null
        // rather than partial details.
        if (slotType != null && start != null && end != null && address != null && addressInfo != null) {
            // The arguments are positional and follow the constructor order that mapPlacedOrder
            // spells out by name. The nickname becomes the address name, additionalInfo becomes
            // the address info, and details becomes the full address.
            return CheckedOutDeliveryDetails(
                address,
                delivery.address?.additionalInfo.orEmpty(),
                addressInfo,
                collectionPointDetailsDtoMapper.toCollectionInstructions(delivery.collectionPointDetails),
                TimeWindow(start, end),
                deliveryMethod,
                slotType,
                delivery.externalAddress?.let(externalAddressDtoMapper::toExternalAddress),
                delivery.carrierDetails?.let(carrierDetailsDtoMapper::toCarrierInfo),
            )
        }
        // Any missing required field ends here, so callers must handle the null result.
        return null
    }

    override fun mapPlacedOrder(placedOrder: PlacedOrder): CheckedOutDeliveryDetails {
        val start = placedOrder.deliverySlot?.timeWindow?.startTime
        val end = placedOrder.deliverySlot?.timeWindow?.endTime
        // Example: a slot with a start time but no end time gives a null timeWindow. If that slot
        // also has no slotType, SlotType.STANDARD is used.
        return CheckedOutDeliveryDetails(
            addressName = placedOrder.deliveryAddress?.addressName.orEmpty(),
            addressInfo = placedOrder.deliveryAddress?.additionalInformation.orEmpty(),
            fullAddress = placedOrder.deliveryAddress?.fullAddress.orEmpty(),
            collectionInstructions = placedOrder.collectionInstructions,
            timeWindow = if (start != null && end != null) TimeWindow(start, end) else null,
            deliveryMethod = placedOrder.deliverySlot?.deliveryMethod,
            slotType = placedOrder.deliverySlot?.slotType ?: SlotType.STANDARD,
            externalAddress = placedOrder.deliverySlot?.externalAddress,
            carrierInfo = placedOrder.deliverySlot?.carrierInfo,
        )
    }
}
