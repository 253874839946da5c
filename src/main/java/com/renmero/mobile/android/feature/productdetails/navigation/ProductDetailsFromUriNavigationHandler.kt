/*
 * Opens product details from a link when the URI's host belongs to the web or marketplace domain
 * read from resources. For web hosts the id comes from the path, and for the marketplace host it
 * comes from query parameters. handleUri returns true only after a launch. It returns false and
 * launches nothing when no id is found.
 */
package com.renmero.mobile.android.feature.productdetails.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher
import javax.inject.Inject

class ProductDetailsFromUriNavigationHandler @Inject constructor(
    activityLauncher: ProductDetailActivityLauncherImpl,
    private val productDetailsUriParser: ProductDetailsUriParser,
) : FromUriNavigationHandler {

    private val activityLauncher: ProductDetailActivityLauncher = activityLauncher

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // The web domain string is compiled as a regex and matched against the host of the URI.
        val webDomain = activity.resources.getString(R.string.web_domain).toRegex()
        val marketplaceDomain = activity.resources.getString(R.string.marketplace_domain)
        val productId = when {
            // The host is matched by regex search, not equality. This check runs before the
            // marketplace one, so a host matching both follows the path rule.
            uri.host?.contains(webDomain) == true -> {
                // A trailing "details" segment follows the product id
                val lastSegmentIndex = if (uri.lastPathSegment == "details") {
                    // For /p/12345/details the segments are [p, 12345, details], so index 2 - 1 =
                    // 1 picks 12345.
                    uri.pathSegments.lastIndex - 1
                } else {
                    uri.pathSegments.lastIndex
                }
                // getOrNull gives null for an empty path, where the index is -1. Any segment
                // containing at least one digit, such as abc1, is accepted.
                uri.pathSegments.getOrNull(lastSegmentIndex)?.takeIf { it.contains(Regex("\\d+")) }?.let {
                    RetailerProductReference(it)
                }
            }

            // This is exact host equality, unlike the web check.
            uri.host == marketplaceDomain -> {
                // Falls back to the "sku" parameter when "id" is absent
                uri.getQueryParameter("id")?.let(::RetailerProductReference)
                    ?: uri.getQueryParameter("sku")?.let(::RetailerProductReference)
            }

            else -> null
        }
        if (productId == null) {
            return false
        }
        // A link knows no basket quantity, list or campaign.
        activityLauncher.launch(
            activity = activity,
            productId = productId,
            quantity = 0.0,
            isFromSearch = false,
            promotedCampaign = null,
            analyticsData = AnalyticsProductListData(null, 0),
            listPosition = null,
        )
        return true
    }
}
