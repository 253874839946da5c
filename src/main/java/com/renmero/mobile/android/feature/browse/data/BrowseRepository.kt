/*
 * Fetches browse categories, category products and promotion data from the network data source,
 * running each request on the IO dispatcher. Every public method first turns an optional catalogue
 * tag reference into a tag string through a shared private helper, then forwards it with its other
 * arguments. A screen size computed once at construction is sent only with category requests.
 */
package com.renmero.mobile.android.feature.browse.data

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryCategories
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.browse.data.datasource.network.BrowseNetworkDataSource
import com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@OpenForTesting
@Singleton
class BrowseRepository(
    screenSizeForFeaturedProductsProvider: ScreenSizeForFeaturedProductsProvider,
    private val networkDataSource: BrowseNetworkDataSource,
    private val dispatcher: AppCoroutinesDispatchers
) {
    /**
     * Calculated once when the repository is built, so later size changes are not picked up; only
     * getCategories sends it.
     */
    private val screenSize: ScreenSizeProvider.Size = screenSizeForFeaturedProductsProvider.calculateSize()

    suspend fun getCategories(reference: CatalogueTagReference?, shopInShopLabel: String?): CategoryCategories {
        // withContext suspends the caller until the network call finishes on the IO dispatcher,
        // then returns its result.
        return withContext(dispatcher.ioDispatcher) {
            val tag = reference.catalogueTag()

            networkDataSource.getCategories(tag, shopInShopLabel, screenSize)
        }
    }

    suspend fun getProductsForCategory(
        reference: CatalogueTagReference?,
        categoryId: String,
        filters: List<FilterGroup>,
        paginationState: PaginationState
    ): CategoryData {
        return withContext(dispatcher.ioDispatcher) {
            val tag = reference.catalogueTag()

            networkDataSource.getProductsForCategory(tag, categoryId, filters, paginationState)
        }
    }

    suspend fun getPromotionsCategories(reference: CatalogueTagReference?): CategoryCategories {
        return withContext(dispatcher.ioDispatcher) {
            networkDataSource.getPromotionsCategories(reference.catalogueTag())
        }
    }

    suspend fun getPromotionsProducts(
        reference: CatalogueTagReference?,
        paginationState: PaginationState
    ): CategoryData {
        return withContext(dispatcher.ioDispatcher) {
            networkDataSource.getPromotionsProducts(reference.catalogueTag(), paginationState)
        }
    }

    /**
     * A null reference, or one whose value is empty, gives "CATALOG"; otherwise the prefix is
     * followed by the reference's toString rather than by value, so the tag depends on how that
     * type prints itself.
     */
    private fun CatalogueTagReference?.catalogueTag(): String {
        return if (this != null && value.isNotEmpty()) {
            "CATALOG%7C$this"
        } else {
            "CATALOG"
        }
    }
}
