/*
 * Holds one ad banner's content, images, placement and targeting as plain data. As data classes,
 * both it and the nested Target compare by all of their fields.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

data class ProductsAdBannerEpoxy(
    val id: String,
    val altText: String,
    val targetUri: String?,
    val name: String,
    val images: List<BannerImageItem>,
    val placement: String,
    val contentSource: String,
    val segments: ArrayList<String>,
    val format: String,
    val alignment: String?,
    val position: Int?,
    val target: Target?,
) {
    data class Target(
        val link: String?,
        val retailerProductIds: List<String>,
        val type: String?,
    )
}
