/*
 * Singleton address-deletion errors, throwable and matchable exhaustively in a when.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.model

sealed class DeleteAddressError : Throwable() {
    object PendingDelivery : DeleteAddressError()
    object LastAddress : DeleteAddressError()
    object Generic : DeleteAddressError()
}
