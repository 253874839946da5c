/*
 * Wraps the stored store id as a status: null gives NoSelected, and any string, even an empty one,
 * gives Present.
 */
package com.renmero.mobile.android.feature.storeselector.domain.usecase

import com.renmero.mobile.android.feature.storeselector.domain.model.StoreIdStatus

class CheckStoreIdUseCase(
  private val getStoreId: GetStoreIdUseCaseImpl
) {
  operator fun invoke(): StoreIdStatus = getStoreId()?.let { StoreIdStatus.Present(it) } ?: StoreIdStatus.NoSelected
}
