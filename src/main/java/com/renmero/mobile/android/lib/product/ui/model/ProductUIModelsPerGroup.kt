/*
 * Names a group and holds the product cards listed under it.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class ProductUIModelsPerGroup(
    val groupName: String,
    val items: List<ProductUIModel>,
)
