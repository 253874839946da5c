/*
 * Records one product's quantity, its update quantity and an optional unsuccessful change.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

data class BulkQuickAddProductDetails(
    val productId: String,
    val productQuantity: Int,
    val productUpdateQuantity: Int,
    val unsuccessfulChange: BulkQuickAddUnsuccessfulChange?,
)
