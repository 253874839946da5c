/*
 * Declares an empty class; it defines no members, state or behaviour.
 */
package com.renmero.mobile.android.lib.shopinshop.ui.compose

class ShopInShopHeroBannerTags
