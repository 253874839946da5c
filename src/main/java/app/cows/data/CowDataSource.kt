/*
 * Open pass-through that returns the repository's checkout walk Single unchanged; it is open so
 * subclasses can replace it.
 */
package app.cows.data

import app.checkout.walk.model.CheckoutWalkModel
import app.cows.data.repository.CowRepository
import io.reactivex.Single

open class CowDataSource(private val dataSource: CowRepository) {
    open fun getCheckoutWalk(): Single<CheckoutWalkModel> = dataSource.getCheckoutWalk()
}
