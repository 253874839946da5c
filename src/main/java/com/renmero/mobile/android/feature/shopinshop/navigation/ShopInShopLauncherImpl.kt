/*
 * Opens the shop-in-shop screen inside MainActivity, packing the launch parameters into the
 * screen's generated navigation arguments bundle.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import android.app.Activity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.shopinshop.ui.ShopInShopFragmentArgs
import com.renmero.mobile.android.lib.shopinshop.navigation.ShopInShopLauncher
import com.renmero.mobile.android.lib.shopinshop.navigation.ShopInShopParams

class ShopInShopLauncherImpl : ShopInShopLauncher {
    override fun launch(activity: Activity, shopInShopParams: ShopInShopParams) {
        // Arguments are positional, in the order of the args constructor. A null referrer becomes
        // an empty string, while correlationId and source are passed as they are.
        MainActivity.startNavigationWithArgs(
            activity,
            2131297189,
            ShopInShopFragmentArgs(
                shopInShopParams.referrer.orEmpty(),
                shopInShopParams.correlationId,
                shopInShopParams.source,
                shopInShopParams.shopInShopUrlKey,
            ).toBundle(),
        )
    }
}
