/*
 * Routes generic navigation params to the shop-in-shop launcher and accepts only ShopInShopParams.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.shopinshop.navigation.ShopInShopLauncher
import com.renmero.mobile.android.lib.shopinshop.navigation.ShopInShopParams

class ShopInShopNavigator(launcher: ShopInShopLauncherImpl) : Navigator {
    private val launcher: ShopInShopLauncher = launcher

    /**
     * Any other Params subtype throws IllegalArgumentException rather than being ignored, so
     * callers must build ShopInShopParams.
     */
    override fun navigate(params: Navigator.Params) {
        if (params is ShopInShopParams) {
            launcher.launch(params.activity, params)
        } else {
            throw IllegalArgumentException("ShopInShopNavigator requires ShopInShopLauncher")
        }
    }
}
