/*
 * A reference price string with string-resource labels for product and product details.
 */
package com.renmero.mobile.android.lib.product.ui.model

import androidx.annotation.StringRes

data class ReferencePriceUIModel(
    val value: String,
    @StringRes
    val productLabel: Int,
    @StringRes
    val productDetailsLabel: Int,
)
