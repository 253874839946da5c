/*
 * Display text for an unavailable item. The image may be null.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class UnavailableItemUIModel(
    val title: String,
    val image: String?,
    val price: String,
    val unavailableReason: String,
)
