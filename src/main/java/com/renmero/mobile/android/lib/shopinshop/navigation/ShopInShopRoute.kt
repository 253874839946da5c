package com.renmero.mobile.android.lib.shopinshop.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * Shop in Shop route.
 */
object ShopInShopRoute : Navigator.Route
