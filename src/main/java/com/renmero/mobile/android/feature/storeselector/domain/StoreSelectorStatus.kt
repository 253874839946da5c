/*
 * Closed set of store selection outcomes: variants tied to a specific store carry its id, while
 * found, not-found and verification-error are payload-free singletons.
 */
package com.renmero.mobile.android.feature.storeselector.domain

sealed class StoreSelectorStatus {

    data class StoreIdAlreadyPresent(val storeId: String) : StoreSelectorStatus()
    object StoreIdFound : StoreSelectorStatus()
    data class StoreIdChangeRequireUserConfirmation(val storeId: String) : StoreSelectorStatus()
    object StoreIdNotFound : StoreSelectorStatus()
    object StoreIdVerificationError : StoreSelectorStatus()

    data class StoreChanged(val storeId: String) : StoreSelectorStatus()
}
