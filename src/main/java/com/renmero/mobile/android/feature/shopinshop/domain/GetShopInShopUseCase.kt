package com.renmero.mobile.android.feature.shopinshop.domain

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.feature.shopinshop.data.ShopInShopRepository

class GetShopInShopUseCase(
    private val shopInShopRepository: ShopInShopRepository,
) {

    /**
     * Any Exception from the componentised request triggers one attempt at the regular page. If
     * that attempt also fails, its exception reaches the caller.
     */
    suspend fun getShopInShopComponentizedFallingBackToRegular(shopInShopKey: String): ShopInShopPage =
        try {
            shopInShopRepository.getShopInShopComponentised(shopInShopKey)
        } catch (e: Exception) {
            // fall back to the regular shop-in-shop page
            shopInShopRepository.getShopInShopPage(shopInShopKey)
        }

    // The screen's loads: the componentised page (else the regular one), and the regular page alone.
    suspend fun getShopInShop(shopInShopKey: String): ShopInShopPage = getShopInShopComponentizedFallingBackToRegular(shopInShopKey)

    suspend fun loadShopInShop(shopInShopKey: String): ShopInShopPage = shopInShopRepository.getShopInShopPage(shopInShopKey)
}
