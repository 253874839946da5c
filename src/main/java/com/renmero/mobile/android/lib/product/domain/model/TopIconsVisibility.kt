/*
 * Which icons show atop a product card; every flag defaults to true.
 */
package com.renmero.mobile.android.lib.product.domain.model

data class TopIconsVisibility(
    val showFeaturedLabel: Boolean = true,
    val showFavoriteIcon: Boolean = true,
    val showListIcon: Boolean = true,
    val showRegularIcon: Boolean = true,
)
