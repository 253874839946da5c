package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.lib.product.domain.repository.ProductUIConfigsRepository

/**
 * Takes only the repository interface, so any implementation can be passed in.
 */
class ObserverProductUiConfigsUseCase(
    private val repository: ProductUIConfigsRepository,
)
