/*
 * Promotion styling values: a line count, an Int colour and an icon flag.
 */
package com.renmero.mobile.android.lib.product.ui.model

data class PromotionTheme(
    val lines: Int,
    val color: Int,
    val withIcon: Boolean,
)
