/*
 * Carries what a product quantity counter needs: basket quantity, limit and availability flags,
 * optional texts and the counter's compose state.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.ui.ComposeCounterState

data class ProductCounterUIModel(
    val timeRestrictedToastText: String?,
    val enableCounter: Boolean,
    val unavailableText: String?,
    val unavailableAccessibility: Int,
    val alternativesRemoveOnly: Boolean,
    val basketQuantity: Int,
    val maxQuantityReached: Boolean,
    val counterState: ComposeCounterState,
)
