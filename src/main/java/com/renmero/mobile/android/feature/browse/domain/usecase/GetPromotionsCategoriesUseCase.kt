package com.renmero.mobile.android.feature.browse.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.browse.CategoryCategories
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.browse.data.BrowseRepository

/**
 * Depends only on BrowseRepository, supplied through the constructor.
 */
@OpenForTesting
class GetPromotionsCategoriesUseCase(private val repository: BrowseRepository) {

    /** The promotion categories under this one (the top promotion categories for a null reference). */
    suspend fun getCategories(reference: CatalogueTagReference?): CategoryCategories =
        repository.getPromotionsCategories(reference)
}
