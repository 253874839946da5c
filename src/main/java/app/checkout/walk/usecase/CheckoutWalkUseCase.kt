/*
 * Invoking this use case returns the CowDataSource's checkout walk Single unchanged, with no extra
 * mapping or threading.
 */
package app.checkout.walk.usecase

import app.checkout.walk.model.CheckoutWalkModel
import app.cows.data.CowDataSource
import io.reactivex.Single

class CheckoutWalkUseCase(
    private val checkoutWalkRepository: CowDataSource
) {
    operator fun invoke(): Single<CheckoutWalkModel> = checkoutWalkRepository.getCheckoutWalk()
}
