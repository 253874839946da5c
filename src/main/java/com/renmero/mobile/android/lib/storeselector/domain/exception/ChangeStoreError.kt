/*
 * Sealed store-change failures, all IllegalArgumentExceptions, so a when over the nested cases can
 * be exhaustive.
 */
package com.renmero.mobile.android.lib.storeselector.domain.exception

sealed class ChangeStoreError(override val cause: Exception? = null) : IllegalArgumentException(cause) {

    class StoreIdNotFound() : ChangeStoreError()

    /**
     * Only this case is a data class, so instances are equal when their storeId matches.
     */
    data class StoreIdVerificationError(val storeId: String) : ChangeStoreError()

    class StoreIdAlreadyPresent(val storeId: String) : ChangeStoreError()

    class NeedsUserConfirmation(val storeId: String) : ChangeStoreError()

}
