/*
 * Four flags for featured, favourite, in-list and regular top icons.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class ProductTopIconsUIModel(
    val isFeatured: Boolean,
    val isFavourite: Boolean,
    val isInList: Boolean,
    val isRegular: Boolean,
)
