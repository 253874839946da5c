/*
 * Maps a CategoryType to the type string put in the shop-in-shop click Firebase bundle.
 */
@file:JvmName("ComponentClickEventKt")

package com.renmero.mobile.android.lib.shopinshop.analytics

import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType

/**
 * The when has no else branch, so a new CategoryType fails to compile here until it is mapped.
 */
internal fun toAnalyticsType(categoryType: CategoryType): String =
    when (categoryType) {
        CategoryType.DefaultCategory -> "category"
        CategoryType.Promotion -> "category"
        CategoryType.Promotions -> "category"
        CategoryType.Coupons -> "category"
        CategoryType.ShopInShop -> "curated"
    }
