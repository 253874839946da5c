package com.renmero.mobile.android.lib.shopinshop.navigation

import android.app.Activity

/**
 * An abstraction allowing launching the Shop in Shop screen.
 */
interface ShopInShopLauncher {
    /**
     * Opens the Shop in Shop screen from the given activity with these params.
     */
    fun launch(
        activity: Activity,
        params: ShopInShopParams
    )
}
