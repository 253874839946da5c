/*
 * Provides two suspending loaders that move each shop-in-shop request onto the app's IO dispatcher
 * and return the mapped ShopInShopPage. Every call goes straight to ShopInShopNetworkDataSource,
 * which fetches and maps, so nothing is cached or shared here.
 */
package com.renmero.mobile.android.feature.shopinshop.data

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.shopinshop.data.datasource.network.ShopInShopNetworkDataSource
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
@OpenForTesting
class ShopInShopRepository(
    private val networkDataSource: ShopInShopNetworkDataSource,
    private val dispatcher: AppCoroutinesDispatchers
) {
    suspend fun getShopInShopComponentised(urlKey: String): ShopInShopPage {
        // withContext suspends the caller until the fetch ends and rethrows any failure from it,
        // such as a network error or a null body.
        return withContext(dispatcher.ioDispatcher) {
            networkDataSource.getShopInShopComponentised(urlKey)
        }
    }

    suspend fun getShopInShopPage(urlKey: String): ShopInShopPage {
        return withContext(dispatcher.ioDispatcher) {
            networkDataSource.getShopInShopPage(urlKey)
        }
    }
}
