/*
 * Clears the selected store by calling StoreRepository.clearSelection and returns whatever that
 * call returns.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository

class RemoveStoreIdUseCase(
  private val storeRepository: StoreRepository
) {
  operator fun invoke() = storeRepository.clearSelection()
}
