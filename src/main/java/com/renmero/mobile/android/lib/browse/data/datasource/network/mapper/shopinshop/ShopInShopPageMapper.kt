/*
 * Declares the mappings from four network DTO shapes (a static page, a category, and two
 * shop-in-shop variants) into one ShopInShopPage domain model, so callers get the same page type
 * whatever the payload.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.generated.dto.ShopInShopCompDto
import com.renmero.mobile.android.generated.dto.ShopInShopDtoV1
import com.renmero.mobile.android.generated.dto.SisCategoryCompDto
import com.renmero.mobile.android.generated.dto.StaticPageDto

interface ShopInShopPageMapper {

    fun mapStaticPage(page: StaticPageDto): ShopInShopPage

    fun mapCategory(category: SisCategoryCompDto): ShopInShopPage

    /**
     * The two shop-in-shop mappings also take a screen size bucket, which the static page and
     * category mappings do not.
     */
    fun mapShopInShopV1(shopInShop: ShopInShopDtoV1, screenSize: ScreenSizeProvider.Size): ShopInShopPage

    fun mapShopInShopComp(shopInShop: ShopInShopCompDto, screenSize: ScreenSizeProvider.Size): ShopInShopPage
}
