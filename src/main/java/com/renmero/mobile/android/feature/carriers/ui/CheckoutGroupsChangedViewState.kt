/*
 * Carries the Int title and description for the checkout-groups-changed notice.
 */
package com.renmero.mobile.android.feature.carriers.ui

data class CheckoutGroupsChangedViewState(
    val title: Int,
    val description: Int,
)
