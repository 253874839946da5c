/*
 * Loads one promotion through the remote repository, taking the product limit from Config rather
 * than from the caller. The caller supplies only the reference and an optional sort option id, and
 * the Result comes back unchanged.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.promotion.data.PromotionRetrofitRepository
import com.renmero.mobile.android.feature.promotion.domain.PromotionsRemoteRepository
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.promotion.domain.Promotion

@OpenForTesting
@StabilityInferred(parameters = 0)
open class GetPromotionUseCase(
    repository: PromotionRetrofitRepository,
    private val config: Config
) {
    private val repository: PromotionsRemoteRepository = repository

    open suspend operator fun invoke(reference: PromotionReference, sortOptionId: String?): Result<Promotion> {
        // productsPageSize is read from config on each call and passed as showProductLimit.
        return repository.getPromotion(reference, sortOptionId, config.productsPageSize)
    }
}
