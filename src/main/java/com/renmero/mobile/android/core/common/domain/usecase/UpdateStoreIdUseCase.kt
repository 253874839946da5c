/*
 * Changes the selected store by passing the id straight to the repository's selectStore.
 */
package com.renmero.mobile.android.core.common.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository
import javax.inject.Inject

class UpdateStoreIdUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
) {
    /**
     * Returns whatever selectStore returns.
     */
    operator fun invoke(storeId: String) = storeRepository.selectStore(storeId)
}
