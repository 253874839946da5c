package com.renmero.mobile.android.lib.product.ui.model

/**
 * The generated equals and the custom hashCode cover the same four fields, so equal instances hash
 * alike.
 */
data class ProductRegularsUIModel(
    val frequency: String,
    val quantity: Int,
    val maxQuantity: Int,
    val isRegular: Boolean,
) {
    // isRegular comes first in the hash and in the text form
    override fun hashCode(): Int =
        ((isRegular.hashCode() * 31 + frequency.hashCode()) * 31 + quantity) * 31 + maxQuantity

    override fun toString(): String =
        "ProductRegularsUIModel(isRegular=$isRegular, frequency=$frequency, quantity=$quantity, maxQuantity=$maxQuantity)"
}
