package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * Kind of a browse category: plain, promotions, coupons, or a shop-in-shop page.
 */
enum class CategoryType {
    DefaultCategory,
    Promotion,
    Promotions,
    Coupons,
    ShopInShop,
}
