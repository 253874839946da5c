package app.cows.data.repository

import app.checkout.walk.mapper.CheckoutWalkMapper

/**
 * The mapper is public so that CowListMapper can reuse it.
 */
open class CowRepository(
    private val restClient: CowRestClient,
    val mapper: CheckoutWalkMapper
)
