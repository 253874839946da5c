/*
 * Pairs a list of untyped view contents with a quantity count.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

internal data class UnavailableProductViewContentsWithQuantity(
    val unavailableProductViewContents: List<*>,
    val unavailableProductQuantity: Int,
)
