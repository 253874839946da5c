/*
 * Converts a network orders response into a list of domain orders, one per DTO entry and in the
 * same order, so a response with no orders gives an empty list. The top-level mapper hands each
 * field to a nested mapper. Status and under-edit strings go to enum lookups, and the delivery DTO
 * goes to DeliveryMapper. DeliveryMapper passes the address and slot to its own nested mappers,
 * and the external address and carrier details to shared core mappers. All results are built
 * through injected factories rather than constructors. As an RxJava Function, the top-level mapper
 * can be passed straight to a map operator.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.AddressDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.DeliveryDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.SlotDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.V2OrdersDto
import com.renmero.mobile.android.lib.order.domain.mapper.OrderTrackingMapper
import com.renmero.mobile.android.lib.order.domain.model.OrderUnderEditMessage
import com.renmero.mobile.android.lib.order.domain.model.V2Orders
import dagger.Reusable
import io.reactivex.functions.Function
import javax.inject.Inject

@Reusable
internal class V2OrdersMapper @Inject constructor(
    private val v2OrderFactory: V2Orders.Order.Factory,
    private val statusMapper: StatusMapper,
    private val underEditMessageMapper: UnderEditMessageMapper,
    private val deliveryMapper: DeliveryMapper,
    private val orderTrackingMapper: OrderTrackingMapper,
) : Function<V2OrdersDto, List<V2Orders.Order>> {

    /**
     * A missing delivery leaves both delivery and orderTracking null, because both come from the
     * same nullable DTO.
     */
    override fun apply(dto: V2OrdersDto): List<V2Orders.Order> =
        dto.orders.map { order ->
            v2OrderFactory.create(
                id = order.id,
                status = statusMapper(order.status),
                statusMessage = order.statusMessage,
                isEditable = order.isEditable,
                underEditMessage = underEditMessageMapper.parse(order.underEditMessage),
                isExternal = order.isExternal,
                failedPaymentMessage = order.failedPaymentMessage,
                delivery = order.delivery?.let { deliveryMapper(it) },
                totalPrice = order.totalPrice,
                retailerRegionId = order.retailerRegionId,
                orderTracking = order.delivery?.run {
                    // Inside with, the bare argument names resolve against orderTrackingMapper
                    // first and then against the delivery DTO receiver from run.
                    with(orderTrackingMapper) {
                        createOrderTracking(currentState, status, estimatedTimeArrival)
                    }
                },
            )
        }

    /**
     * Maps each nullable delivery part only when it is present, so an absent address, slot,
     * external address or carrier leaves that field null.
     */
    @Reusable
    internal class DeliveryMapper @Inject constructor(
        private val v2OrderDeliveryFactory: V2Orders.Order.Delivery.Factory,
        private val addressMapper: AddressMapper,
        private val slotMapper: SlotMapper,
        private val externalAddressDtoMapper: ExternalAddressDtoMapper,
        private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
    ) : (DeliveryDto) -> V2Orders.Order.Delivery {
        override operator fun invoke(dto: DeliveryDto): V2Orders.Order.Delivery =
            v2OrderDeliveryFactory.create(
                address = dto.address?.let { addressMapper(it) },
                slot = dto.slot?.let { slotMapper(it) },
                deliveryMethod = dto.deliveryMethod,
                deliveryType = dto.deliveryType,
                externalAddress = dto.externalAddress?.let(externalAddressDtoMapper::toExternalAddress),
                carrierInfo = dto.carrierDetails?.let(carrierDetailsDtoMapper::toCarrierInfo),
            )

        /**
         * Accepts null and returns null for it, though DeliveryMapper only calls it with a
         * non-null address.
         */
        @Reusable
        internal class AddressMapper @Inject constructor(private val v2OrderDeliveryAddressFactory: V2Orders.Order.Delivery.Address.Factory) :
            (AddressDto?) -> V2Orders.Order.Delivery.Address? {
            override operator fun invoke(address: AddressDto?): V2Orders.Order.Delivery.Address? =
                address?.let {
                    // Passes id, name and address text to the factory by position.
                    v2OrderDeliveryAddressFactory.create(it.id, it.name, it.address)
                }
        }

        @Reusable
        internal class SlotMapper @Inject constructor(private val v2OrderDeliverySlotFactory: V2Orders.Order.Delivery.Slot.Factory) :
            (SlotDto?) -> V2Orders.Order.Delivery.Slot? {
            /**
             * Handles null the same way as AddressMapper; the lambda reads slot directly, which
             * holds the same value as it after the null check.
             */
            override operator fun invoke(slot: SlotDto?) =
                slot?.let {
                    v2OrderDeliverySlotFactory.create(slot.start, slot.end, slot.cutoffTime, slot.slotType)
                }
        }
    }

    /**
     * Turns the raw status string into the domain status enum.
     */
    @Reusable
    internal class StatusMapper @Inject constructor() : (String?) -> OrderStatus {
        /**
         * Matching is exact and case-sensitive, so null, a lowercase value such as "picked" or any
         * other string falls to UNKNOWN instead of throwing.
         */
        override operator fun invoke(statusDto: String?): OrderStatus = when (statusDto) {
            "PICKED" -> OrderStatus.PICKED
            "DELIVERED" -> OrderStatus.DELIVERED
            "SCRATCHED" -> OrderStatus.SCRATCHED
            "CANCELLED" -> OrderStatus.CANCELLED
            "FUTURE" -> OrderStatus.FUTURE
            else -> OrderStatus.UNKNOWN
        }
    }

    @Reusable
    internal class UnderEditMessageMapper @Inject constructor() : (String?) -> OrderUnderEditMessage {
        /**
         * Invoke and parse give the same result, and apply calls parse directly.
         */
        override operator fun invoke(messageDto: String?): OrderUnderEditMessage = parse(messageDto)

        /**
         * Uses the same exact-match rule as StatusMapper: null or any unlisted text yields
         * UNKNOWN, so an unexpected value never fails the mapping.
         */
        fun parse(messageDto: String?) = when (messageDto) {
            "EDITABLE" -> OrderUnderEditMessage.EDITABLE
            "UNDER_EDIT" -> OrderUnderEditMessage.UNDER_EDIT
            "NOT_EDITABLE" -> OrderUnderEditMessage.NOT_EDITABLE
            "OTHER_UNDER_EDIT" -> OrderUnderEditMessage.OTHER_UNDER_EDIT
            "EDIT_EXPIRED" -> OrderUnderEditMessage.EDIT_EXPIRED
            else -> OrderUnderEditMessage.UNKNOWN
        }
    }
}
