/*
 * Display texts for one delivery address, plus an optional warning message.
 */
package com.renmero.mobile.android.lib.address.ui.model

internal data class DeliveryAddressUIModel(
    val title: String,
    val desc: String?,
    val descAccessibility: String?,
    val additionalText: String?,
    val alertMessage: String?,
)
