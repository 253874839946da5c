/*
 * Turns an incoming link into shop-in-shop navigation. It rebuilds the link path, checks it
 * against a segment prefix taken from resources, pulls a key out with a regex that also comes from
 * resources and, when a key is found, hands ShopInShopParams to the navigator. The Boolean result
 * tells the caller whether this handler took the link.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.util.text.RegexFactory
import com.renmero.mobile.android.feature.shopinshop.R
import com.renmero.mobile.android.lib.shopinshop.navigation.ShopInShopParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class ShopInShopFromUriNavigationHandler(
    private val regexFactory: RegexFactory,
    private val shopInshopNavigator: ShopInShopNavigator,
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        val resourceApplinkScheme = activity.getString(R.string.resource_applink_scheme)
        val nonRootPath =
            if (resourceApplinkScheme == uri.scheme) {
                // For the app's own scheme the host is the first path segment, so it is put back
                // in front: host abc with path /x gives /abc/x, and an empty path gives /abc.
                uri.path.takeIf { !it.isNullOrEmpty() }?.let { "/${uri.host}$it" } ?: "/${uri.host}"
            } else {
                uri.path
            }
                .orEmpty()

        val parametersString = activity.getString(R.string.deeplink_shopinshop_segment_path)

        // Links outside the shop-in-shop segment return false without running the regex.
        if (!nonRootPath.startsWith(parametersString)) return false

        val pattern = activity.getString(R.string.resource_regex_shopinshop_tag)

        val matchResult = regexFactory(pattern).find(nonRootPath)

        // The key is the whole first match, not a group; no match gives an empty key and a false
        // result.
        val shopinshopKey = matchResult?.value.orEmpty()

        // apply returns the Boolean itself, so the result is true exactly when navigation was
        // started.
        return (shopinshopKey.isNotEmpty()).apply {
            if (this) {
                // Missing extras give null; the link's extras come as text.
                val params = ShopInShopParams(
                    activity = activity,
                    shopInShopUrlKey = shopinshopKey,
                    correlationId = extraParameters["sourceEventId"]?.let(UUID::fromString),
                    source = extraParameters["source"]?.let(PageViewEvent.Source::valueOf),
                    referrer = extraParameters["title"],
                )

                shopInshopNavigator.navigate(params)
            }
        }
    }
}
