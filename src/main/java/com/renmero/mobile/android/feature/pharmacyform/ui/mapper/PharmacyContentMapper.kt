/*
 * Builds the localized strings the pharmacy form shows, reading each one from the Android
 * resources it holds. buildProductSummary works out the 1-based position of the current product by
 * counting products whose state is FILLED or DELETED. It then uses a single-product format or a
 * "position of total" format. The other methods each fill one format string, most of them with the
 * product name. The class keeps no state besides the resources.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.pharmacyform.R
import com.renmero.mobile.android.feature.pharmacyform.ui.model.ProductState
import com.renmero.mobile.android.feature.pharmacyform.ui.model.ProductWithState

class PharmacyContentMapper(private val resources: Resources) {

    fun buildProductSummary(
        productName: String,
        pharmacyItems: Map<RetailerProductReference, ProductWithState>,
    ): String {
        val totalItems = pharmacyItems.size
        // Items already handled (filled in or deleted) precede the current one
        val filledItems = pharmacyItems.count {
            val (_, productWithState) = it
            productWithState.state == ProductState.FILLED || productWithState.state == ProductState.DELETED
        }
        // For example, three products with one FILLED and one DELETED give position 3, shown as 3
        // of 3.
        val currentItemPosition = filledItems + 1

        // When there is exactly one product, no position or total is shown, only the name.
        return if (totalItems == 1) {
            resources.getString(R.string.pharmacyform_single_nurse_format, productName)
        } else {
            resources.getString(
                R.string.pharmacyform_nurse_format,
                currentItemPosition.toString(),
                totalItems.toString(),
                productName,
            )
        }
    }

    fun getProductDeletedSuccessMessage(productName: String): String =
        resources.getString(R.string.pharmacyform_product_deleted_format, productName)

    fun getBasketRemovalErrorMessage(productName: String): String =
        resources.getString(R.string.pharmacyform_product_removal_error_format, productName)

    fun getWebViewUnavailableTitle(): String = resources.getString(R.string.pharmacyform_webview_unavailable_title)

    fun getWebViewUnavailableMessage(productName: String): String =
        resources.getString(R.string.pharmacyform_webview_unavailable_format, productName)
}
