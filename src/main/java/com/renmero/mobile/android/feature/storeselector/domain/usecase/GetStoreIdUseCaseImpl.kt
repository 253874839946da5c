/*
 * Exposes StoreRepository's selected store id as a callable use case and passes its nullable
 * result through unchanged.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository
import com.renmero.mobile.android.lib.storeselector.domain.usecase.GetStoreIdUseCase

class GetStoreIdUseCaseImpl(
  private val storeRepository: StoreRepository
) : GetStoreIdUseCase {
  override operator fun invoke(): String? = storeRepository.getStoreId()
}
