/*
 * Models the order returned by getUpcomingOrders: Order holds status, edit flags, price and
 * tracking, and nests a Delivery, which in turn nests an optional Address and Slot. Data flows one
 * way, from these objects into OrderItem through toOrderItem, which reads only the fields declared
 * as properties here. Each nested type has its own Dagger @AssistedFactory interface whose create
 * method returns that type.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.DeliveryType
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.ExternalAddress
import dagger.assisted.AssistedFactory
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Holds no state or members of its own and only groups the nested Order types under one name.
 */
abstract class V2Orders {
    class Order(
        val id: OrderReference,
        val status: OrderStatus,
        val statusMessage: String,
        val isAmendable: Boolean,
        val underEditMessage: OrderUnderEditMessage,
        val isEditable: Boolean,
        val note: String?,
        val delivery: Delivery,
        val totalPrice: Money,
        val orderNumber: String?,
        val tracking: OrderTracking?
    ) {

        /**
         * Every part is nullable, so an order may have no address, slot, method or carrier;
         * toOrderItem passes each missing one through as null.
         */
        class Delivery(
            val address: Address?,
            val slot: Slot?,
            val deliveryMethod: DeliveryMethod?,
            val externalAddress: ExternalAddress?,
            val carrierInfo: CarrierInfo?
        ) {
            /**
             * Only label can be read afterwards, and toOrderItem uses it as addressName.
             */
            class Address(
                id: AddressReference,
                val label: String?
            ) {
                @AssistedFactory
                interface Factory {
                    fun create(id: AddressReference, label: String?, subtitle: String?): Address
                }
            }

            /**
             * All three times and the slot type are optional; toOrderItem maps startTime to
             * startDate, endTime to endDate and cutoffTime to cutOffItem.
             */
            class Slot(
                val startTime: DateTime?,
                val endTime: DateTime?,
                val cutoffTime: DateTime?,
                val slotType: SlotType?
            ) {
                @AssistedFactory
                interface Factory {
                    fun create(startTime: DateTime?, endTime: DateTime?, cutoffTime: DateTime?, slotType: SlotType?): Slot
                }
            }

            @AssistedFactory
            interface Factory {
                fun create(address: Address?, slot: Slot?, deliveryMethod: DeliveryMethod?, deliveryType: DeliveryType?, externalAddress: ExternalAddress?, carrierInfo: CarrierInfo?): Delivery
            }
        }

        @AssistedFactory
        interface Factory {
            fun create(
                id: OrderReference,
                status: OrderStatus,
                statusMessage: String,
                isEditable: Boolean,
                underEditMessage: OrderUnderEditMessage,
                isExternal: Boolean,
                failedPaymentMessage: String?,
                delivery: Delivery?,
                totalPrice: Money,
                retailerRegionId: String?,
                orderTracking: OrderTracking?
            ): Order
        }
    }

}
