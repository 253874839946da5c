package com.renmero.mobile.android.feature.favorites.domain.usecase

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.favorites.data.FavoritesRepositoryImpl
import com.renmero.mobile.android.lib.favorites.domain.FavoritesRepository

class GetFavoriteProductsUseCase(
    favoritesRepository: FavoritesRepositoryImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) {
    /**
     * Takes the concrete types but keeps only their interfaces.
     */
    private val favoritesRepository: FavoritesRepository = favoritesRepository
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(
        context: PaginationState,
        sortOptionId: String?,
        filters: List<FilterId>?,
        displayOnOfferOnly: Boolean
    ) = when {
        // Both branches ask for context.nextPage(). The flag chooses loading the page when off and
        // refreshing it when on.
        !isFeatureEnabled(FeatureFlag.PRODUCT_UNCAPPING) -> {
            favoritesRepository.loadFavoritesPage(context.nextPage(), sortOptionId, filters, displayOnOfferOnly)
        }
        else -> favoritesRepository.refreshFavoritesPage(context.nextPage(), sortOptionId, filters, displayOnOfferOnly)
    }
}
