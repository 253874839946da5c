/*
 * Bundles what opening Shop in Shop needs into Navigator params; only the activity and URL key are
 * required, the rest may be null.
 */
package com.renmero.mobile.android.lib.shopinshop.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class ShopInShopParams(
    val activity: Activity,
    val shopInShopUrlKey: String,
    val correlationId: UUID?,
    val source: PageViewEvent.Source?,
    val referrer: String?
) : Navigator.Params {

    /**
     * Always resolves to ShopInShopRoute.
     */
    override val route: Navigator.Route
        get() = ShopInShopRoute
}
