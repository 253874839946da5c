/*
 * Fetches the checkout walk DTO from the cow endpoint and maps it to the model through this
 * repository's mapper.
 */
package app.cows.data.repository

import app.checkout.walk.mapper.CheckoutWalkMapper
import app.checkout.walk.model.CheckoutWalkModel
import io.reactivex.Single

open class CowRepository(
    private val restClient: CowRestClient,
    val mapper: CheckoutWalkMapper
) {
    open fun getCheckoutWalk(): Single<CheckoutWalkModel> = restClient.getCows().map(CowListMapper(this))
}
