/*
 * Turns a product-list deep link into retailer product references, reading the comma-separated
 * "ids" query value, or "skus" when "ids" is absent.
 */
package com.renmero.mobile.android.feature.product.list

import android.net.Uri
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.CrashlyticsUtil

/**
 * Expected URI format: /?(skus|ids)=PRODUCT_ID,...
 */
internal class ProductListUriParser(
    private val crashlyticsUtil: CrashlyticsUtil
) {
    fun parseProductReferences(uri: Uri): List<RetailerProductReference> {
        val products = try {
            uri.getQueryParameter("ids") ?: uri.getQueryParameter("skus")
        } catch (ex: UnsupportedOperationException) {
            // UnsupportedOperationException can be thrown in getQueryParameter/getQueryParameters.
            crashlyticsUtil.recordException(RuntimeException("Invalid URI: $uri", ex))
            null
        }
        // Empty entries are dropped, so "a,,b" gives two references; a missing parameter or a
        // failed lookup gives an empty list.
        return products?.split(",")?.filter { it.isNotEmpty() }?.map { RetailerProductReference(it) } ?: emptyList()
    }
}
