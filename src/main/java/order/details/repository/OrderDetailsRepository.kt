/*
 * Fetches an order's details through the rest client and completes a 3DS payment step for an
 * order.
 */
package order.details.repository

import app.download.receipt.OrderApiDependencies
import app.download.receipt.OrderDetailsResultMapper
import app.order.model.OrderDetails
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Single

open class OrderDetailsRepository(
    val remote: OrderApiDependencies
) {

    /**
     * The rest response is converted by an OrderDetailsResultMapper built from the same
     * dependencies, and the result is then treated as OrderDetails.
     */
    open fun getOrderDetails(orderReference: OrderReference): Single<OrderDetails> =
        remote.restClient.getOrderDetails(orderReference)
            .map(OrderDetailsResultMapper(remote)).map { it as OrderDetails }

    open fun complete3DS(orderReference: OrderReference, complete3DSDto: app.checkout.payment.Complete3DSDto): io.reactivex.Completable =
        remote.restClient.completePayment3ds(orderReference, complete3DSDto)
}
