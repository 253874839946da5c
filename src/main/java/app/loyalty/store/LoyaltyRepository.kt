/*
 * Groups the remote and local loyalty data sources for use cases.
 */
package app.loyalty.store

import app.data.loyalty.RemoteDataSource
import app.data.loyalty.local.LoyaltyPreferenceStore

open class LoyaltyRepository(
    val remote: RemoteDataSource,
    val local: LoyaltyPreferenceStore
)
