/*
 * Holds the loyalty REST client together with a LoyaltyInfoConverter.
 */
package app.data.loyalty

import app.data.loyalty.remote.LoyaltyInfoConverter

open class RemoteDataSource(
    val restClient: LoyaltyApi,
    val loyaltyInfoConverter: LoyaltyInfoConverter
)
