package com.renmero.mobile.android.feature.favorites.domain.usecase

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.favorites.data.FavoritesRepositoryImpl

class GetFavoriteProductsUseCase(
    favoritesRepository: FavoritesRepositoryImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) {
    /**
     * Takes the concrete types; keeps the feature flags by their interface.
     */
    private val favoritesRepository: FavoritesRepositoryImpl = favoritesRepository
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(
        context: PaginationState,
        sortOptionId: String?,
        filters: List<FilterGroup>?,
        displayOnOfferOnly: Boolean
    ) = when {
        // Both branches ask for context.nextPage(). The flag chooses the offset-paged list when off
        // and the token-paged one when on.
        !isFeatureEnabled(FeatureFlag.PRODUCT_UNCAPPING) -> {
            favoritesRepository.getFavorites(context.nextPage(), sortOptionId, filters, displayOnOfferOnly)
        }
        else -> favoritesRepository.getFavoritesV3(context.nextPage(), sortOptionId, filters, displayOnOfferOnly)
    }
}
