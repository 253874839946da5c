/*
 * Builds the order ID and fulfilment method page attributes for a placed order as an Rx Single. If
 * the caller gives no delivery type, the type is read from the delivery slot's address in the
 * placed order's details. FulfilmentMethodMapper then turns the type into the two attributes. Any
 * failure ends in an empty list.
 */
package app.analytics.events2

import app.analytics.events2.PageAttributeType.FULFILLMENT_METHOD
import app.analytics.events2.PageAttributeType.ORDER_ID
import p.a.a.a.a0.i.checkout.DeliveryType
import app.di.rx.SchedulerProvider
import app.order.model.OrderDetails
import app.order.usecase.PlacedOrderUseCase
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Implements a function type, so callers invoke an instance directly with a reference and an
 * optional delivery type.
 */
class OrderPageAttributeMapper(
    private val getOrderDetails: PlacedOrderUseCase,
    private val appSchedulers: SchedulerProvider
) : (OrderReference, DeliveryType?) -> Single<List<PageAttribute>> {

    override fun invoke(orderReference: OrderReference, deliveryType: DeliveryType?): Single<List<PageAttribute>> {
        // Without a given delivery type, the placed order's address supplies it; a missing one ends in an empty list
        val s: Single<DeliveryType> = if (deliveryType == null) {
            getOrderDetails(orderReference)
                .map(DeliveryAddressExtractor)
        } else {
            Single.just(deliveryType)
        }

        // subscribeOn runs the order lookup on the io scheduler, and observeOn moves the mapping
        // after it onto computation.
        return s
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.computation)
            .map(FulfilmentMethodMapper(orderReference))
            .onErrorReturn(ErrorToEmptyList)
    }

    private object DeliveryAddressExtractor : Function<OrderDetails, DeliveryType?> {
        override fun apply(orderDetails: OrderDetails) = orderDetails.placedOrder.deliverySlot?.address?.deliveryType
    }

    private class FulfilmentMethodMapper(
        private val orderReference: OrderReference
    ) : Function<DeliveryType, List<PageAttribute>> {

        override fun apply(deliveryType: DeliveryType): List<PageAttribute> {
            val orderIdValues: List<String> = listOf(orderReference.value)

            // This when is exhaustive, so a new DeliveryType value will not compile until it gets
            // a label. For example, CLICK_AND_COLLECT for order R yields [ORDER_ID [R],
            // FULFILLMENT_METHOD [CLICK & COLLECT]].
            val fulfilmentMethod = when (deliveryType) {
                DeliveryType.HOME_DELIVERY -> "DELIVERY"
                DeliveryType.CLICK_AND_COLLECT -> "CLICK & COLLECT"
            }
            val fulfilmentValues: List<String> = listOf(fulfilmentMethod)

            return listOf(
                PageAttribute(ORDER_ID, orderIdValues),
                PageAttribute(FULFILLMENT_METHOD, fulfilmentValues)
            )
        }
    }

    /**
     * This also handles failed lookups, so the Single ends with an empty list instead of an error
     * for any upstream failure.
     */
    private object ErrorToEmptyList : Function<Throwable, List<PageAttribute>> {
        override fun apply(it: Throwable): List<PageAttribute> {
            return emptyList()
        }
    }
}
