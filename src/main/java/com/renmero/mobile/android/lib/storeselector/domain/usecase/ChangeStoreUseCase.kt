/*
 * Suspending contract that switches store by id, given a user-confirmation flag, returning a
 * String.
 */
package com.renmero.mobile.android.lib.storeselector.domain.usecase

interface ChangeStoreUseCase {
    suspend fun changeStore(storeId: String, userConfirmed: Boolean): String
}
