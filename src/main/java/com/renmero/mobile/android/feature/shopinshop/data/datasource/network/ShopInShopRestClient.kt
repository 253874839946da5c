/*
 * Retrofit interface for the two GET endpoints, v2 componentised and v1 page, each filling the
 * urlKey path segment from its argument.
 */
package com.renmero.mobile.android.feature.shopinshop.data.datasource.network

import com.renmero.mobile.android.generated.dto.ShopInShopCompDto
import com.renmero.mobile.android.generated.dto.ShopInShopDtoV1
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopInShopRestClient {
    /**
     * Both return types are nullable, so callers must handle a missing body.
     */
    @GET("v2/shop-in-shop/{urlKey}")
    suspend fun getShopInShopComponentised(@Path("urlKey") urlKey: String): ShopInShopCompDto?

    @GET("v1/shop-in-shop/{urlKey}")
    suspend fun getShopInShopPage(@Path("urlKey") urlKey: String): ShopInShopDtoV1?
}
