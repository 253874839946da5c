/*
 * Opens the product list activity for a URI that passes two checks: its resolved path equals the
 * product list path, and it carries at least one product reference. The whole URI is handed to the
 * activity as intent data.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity
import com.renmero.mobile.android.core.common.navigation.DeepLinkHelper
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.feature.product.list.ProductListUriParser

class ProductListFromUriNavigationHandler internal constructor(
    private val productListUriParser: ProductListUriParser,
) : FromUriNavigationHandler {
    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        val path = DeepLinkHelper.resolvePath(activity, uri)
        val pathMatches = path == activity.resources.getString(R.string.product_list_path)
        // The references are parsed even when the path does not match. If either check fails, the
        // method returns false and starts nothing.
        val noProductsInList = productListUriParser.parseProductReferences(uri).isEmpty()
        if (!pathMatches || noProductsInList) return false
        activity.startActivity(
            Intent(activity, ProductListFromUriActivity::class.java).apply {
                data = uri
            },
        )
        return true
    }
}
