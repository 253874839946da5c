package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.lib.product.domain.ProductRepository
import dagger.Reusable

@Reusable
class GetProductAlternativesUseCase(
    private val productRepository: ProductRepository,
)
