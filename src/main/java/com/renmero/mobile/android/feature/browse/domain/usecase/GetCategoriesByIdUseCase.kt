package com.renmero.mobile.android.feature.browse.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.browse.CategoryCategories
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.browse.data.BrowseRepository

/**
 * Depends only on BrowseRepository, supplied through the constructor.
 */
@OpenForTesting
class GetCategoriesByIdUseCase(private val browseRepository: BrowseRepository) {

    /** The subcategories of the category with this id (of the shop-in-shop label's catalogue when given). */
    suspend fun getCategories(reference: CatalogueTagReference?, shopInShopLabel: String?): CategoryCategories =
        browseRepository.getCategories(reference, shopInShopLabel)
}
