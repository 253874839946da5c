/*
 * Exposes the repository's featured products as a use case, passing invoke straight to
 * getFeaturedProducts. The class is open for tests, but invoke is final, so subclasses cannot
 * replace it.
 */
package com.renmero.mobile.android.feature.home.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.home.data.HomeRepositoryImpl
import com.renmero.mobile.android.lib.home.domain.usecase.GetHomeFeaturedProductsUseCase
import javax.inject.Inject

@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class GetHomeFeaturedProductsUseCaseImpl
    @Inject
    constructor(
        private val homeRepository: HomeRepositoryImpl,
    ) : GetHomeFeaturedProductsUseCase {
        final override operator fun invoke() = homeRepository.getFeaturedProducts()
    }
