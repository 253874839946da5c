/*
 * Converts a placed-order summary DTO into the PlacedOrder domain model, building an optional
 * delivery slot, a payment info with a mapped status, optional bag buy-backs and an under-edit
 * flag. The payment method type comes from the injected PaymentMethodMapper. The under-edit flag
 * comes from UnderEditChecker, which reads the current basket. Required fields are forced with !!,
 * so a DTO missing id, status, statusMessage or totalPrice throws NullPointerException instead of
 * producing a partial order.
 */
package app.order.mapper

import p.a.a.a.a0.i.checkout.DeliveryType
import app.domain.mapper.PaymentMethodMapper
import app.download.receipt.dto.PlacedOrderSummaryDto
import app.order.model.BuyBacks
import app.order.model.PaymentInfo
import app.order.model.PaymentStatus
import app.order.model.PlacedOrder
import app.slots.model.DeliverySlot
import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.reference.OrderReference
import org.joda.time.DateTime

@Suppress("ComplexMethod")
class OrderInfoDtoMapper(
    private val buyBacksDtoMapper: OrderMapperHelper,
    private val paymentInfoDtoMapper: PaymentMethodMapper,
    private val underEditMapper: UnderEditChecker
) {

    fun map(orderSummaryDto: PlacedOrderSummaryDto): PlacedOrder {
        // id, status and statusMessage are mandatory; a null in any of them fails the whole
        // mapping with a NullPointerException.
        val orderId: OrderReference = orderSummaryDto.id!!
        val status: String = orderSummaryDto.status!!
        val statusMessage: String = orderSummaryDto.statusMessage!!
        val isEditable: Boolean = orderSummaryDto.isEditable
        val itemCount: Int = orderSummaryDto.items
        val totalPrice = orderSummaryDto.totalPrice

        val message = orderSummaryDto.delivery
        val address = message?.address
        val slot = message?.slot
        val slotStartDateTime: DateTime? = slot?.start
        val slotEndDateTime: DateTime? = slot?.end
        val orderCutOffTime: DateTime? = slot?.cutoffTime
        // A slot is built only when the delivery block and its address both exist, so a delivery
        // with slot times but no address yields null and those times are lost.
        val deliverySlot = if (message != null && address != null) {
            DeliverySlot(
                address = DeliveryAddress(
                    addressId = address.id!!,
                    fullAddress = address.address ?: "",
                    addressName = address.name ?: "",
                    additionalInformation = address.additionalInformation,
                    deliveryType = if (address.isCollection == true) {
                        DeliveryType.CLICK_AND_COLLECT
                    } else {
                        DeliveryType.HOME_DELIVERY
                    },
                    latLng = if (address.latitude != null && address.longitude != null) {
                        LatLng(address.latitude!!, address.longitude!!)
                    } else {
                        null
                    }

                ),
                cutoffDate = orderCutOffTime,
                startDate = slotStartDateTime,
                endDate = slotEndDateTime
            )
        } else {
            null
        }

        val paymentInfoDto = orderSummaryDto.paymentInfo

        val paymentStatusDto: String? = paymentInfoDto?.paymentStatus
        // Matching is exact and case-sensitive, so any other non-null string, e.g. a lowercase
        // payment_success, falls into Unknown, the same as the literal "UNKNOWN".
        val paymentStatus: PaymentStatus = when (paymentStatusDto) {
            "PAYMENT_NA" -> PaymentStatus.NotAvailable
            "PAYMENT_FAILED" -> PaymentStatus.Failed
            "PAYMENT_CANCELLED" -> PaymentStatus.Cancelled
            "PAYMENT_PENDING" -> PaymentStatus.Pending
            "PAYMENT_SUCCESS" -> PaymentStatus.Success
            "UNKNOWN" -> PaymentStatus.Unknown
            // No reported status counts as success
            null -> PaymentStatus.Success
            else -> PaymentStatus.Unknown
        }
        // With no payment info the instrument id becomes an empty string, while the status above
        // becomes Success.
        val fundingInstrumentId: String = paymentInfoDto?.fundingInstrumentId ?: ""
        // The whole payment DTO is passed, possibly null, so the PaymentMethodMapper decides how a
        // missing payment block is typed.
        val paymentMethodType =
            paymentInfoDtoMapper.toPaymentMethodType(dto = paymentInfoDto)
        val paymentInfo = PaymentInfo(
            paymentStatus = paymentStatus,
            fundingInstrumentId = fundingInstrumentId,
            paymentMethodType = paymentMethodType
        )

        val bagsDto = orderSummaryDto.buyBacks?.bags
        val bagsAmount = bagsDto?.price
        val bagsQuantity: Int? = bagsDto?.quantity
        // Buy-backs need both price and quantity; either missing gives null, while a quantity of 0
        // with a price still produces a Bags entry.
        val buyBacks = if (bagsAmount != null && bagsQuantity != null) {
            BuyBacks(
                bags = BuyBacks.Bags(
                    quantity = bagsQuantity,
                    price = bagsAmount
                )
            )
        } else {
            null
        }

        val hasReceipt = orderSummaryDto.hasReceipt
        val isExternal = orderSummaryDto.isExternal

        // This depends on live basket state, so mapping the same DTO can give a different flag
        // after the basket is checked out or replaced.
        val isUnderEdit = underEditMapper(orderId)

        return PlacedOrder(
            orderReference = orderId,
            statusCode = status,
            statusText = statusMessage,
            isEditable = isEditable,
            totalQuantity = itemCount,
            totalValue = totalPrice!!,
            deliverySlot = deliverySlot,
            paymentInfo = paymentInfo,
            isUnderEdit = isUnderEdit,
            buyBacks = buyBacks,
            hasReceipt = hasReceipt,
            isExternal = isExternal
        )
    }
}
