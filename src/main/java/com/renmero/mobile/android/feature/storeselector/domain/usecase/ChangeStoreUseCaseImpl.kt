/*
 * Changes the selected store only after the retailer region check passes, then compares the
 * request with the stored id and demands confirmation before replacing a different one; a
 * successful change saves the id, then runs the change-store service loaders.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase

import com.renmero.mobile.android.core.common.domain.usecase.UpdateStoreIdUseCase
import com.renmero.mobile.android.feature.storeselector.domain.serviceloader.ChangeStoreServiceLoader
import com.renmero.mobile.android.feature.storeselector.domain.usecase.regionid.IsRetailerRegionValidUseCase
import com.renmero.mobile.android.lib.storeselector.domain.exception.ChangeStoreError
import com.renmero.mobile.android.lib.storeselector.domain.usecase.ChangeStoreUseCase

class ChangeStoreUseCaseImpl(
  private val getStoreId: GetStoreIdUseCaseImpl,
  private val updateStoreId: UpdateStoreIdUseCase,
  private val isRetailerRegionValid: IsRetailerRegionValidUseCase,
  private val changeStoreServiceLoader: ChangeStoreServiceLoader
) : ChangeStoreUseCase {
  override suspend fun changeStore(storeId: String, userConfirmed: Boolean): String {
    when (isRetailerRegionValid(storeId)) {
      true -> Unit
      false -> throw ChangeStoreError.StoreIdVerificationError(storeId)
    }

    when (getStoreId()) {
      null -> return updateStoreId(storeId)
      // Selecting the current store again is an error, not a no-op.
      storeId -> throw ChangeStoreError.StoreIdAlreadyPresent(storeId)
      else -> {
        // Example: stored 12, requested 34; without confirmation this throws, and with it 34 is
        // saved.
        if (!userConfirmed) {
          throw ChangeStoreError.NeedsUserConfirmation(storeId)
        }
        return updateStoreId(storeId)
      }
    }
  }

  suspend fun updateStoreId(storeId: String): String {
    // The explicit invoke calls the injected use case; a bare call would resolve to this method
    // itself.
    updateStoreId.invoke(storeId)
    changeStoreServiceLoader.load()
    return storeId
  }
}
