/*
 * Bundles a nullable fulfillment with order-editing and login flags into one comparable value.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.core.basket.domain.model.Fulfillment

private data class FulfillmentWithLoginInfo(
    val fulfillment: Fulfillment?,
    val isEditingOrder: Boolean,
    val loggedIn: Boolean
)
