/*
 * Groups the REST client and both converters. The view model reads these public fields directly.
 */
package app.checkout.loyalty.redeem

import app.basket.mapper.BasketDtoMapper
import app.data.loyalty.remote.LoyaltyAmountConverter

open class LoyaltyRepository(
    val restClient: LoyaltyRestClient,
    val loyaltyConverter: LoyaltyAmountConverter,
    val basketConverter: BasketDtoMapper
)
