/*
 * Fetches one of two shop-in-shop payload versions by urlKey and turns it into the shared
 * ShopInShopPage model. Each method calls the matching REST endpoint, then passes the response and
 * a fresh screen size to the mapper. The two paths differ only in endpoint and mapper function.
 */
package com.renmero.mobile.android.feature.shopinshop.data.datasource.network

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.ShopInShopPageMapper
import com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider

@OpenForTesting
class ShopInShopNetworkDataSource(
    private val shopInShopRestClient: ShopInShopRestClient,
    private val screenSizeForFeaturedProductsProvider: ScreenSizeForFeaturedProductsProvider,
    private val shopInShopPageMapper: ShopInShopPageMapper
) {
    suspend fun getShopInShopComponentised(urlKey: String): ShopInShopPage {
        val dto = shopInShopRestClient.getShopInShopComponentised(urlKey)

        // Screen size is computed on every call, not once at construction; an empty answer fails here.
        return shopInShopPageMapper.mapShopInShopComp(dto!!, screenSizeForFeaturedProductsProvider.calculateSize())
    }

    suspend fun getShopInShopPage(urlKey: String): ShopInShopPage {
        val dto = shopInShopRestClient.getShopInShopPage(urlKey)

        // A null v1 body throws NullPointerException here too, and it reaches callers through the
        // repository.
        return shopInShopPageMapper.mapShopInShopV1(dto!!, screenSizeForFeaturedProductsProvider.calculateSize())
    }
}
