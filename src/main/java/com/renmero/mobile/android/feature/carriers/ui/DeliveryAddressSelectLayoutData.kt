/*
 * Bundles the current address choice, the addresses to offer, and the callbacks for picking one or
 * dismissing the selector.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

data class DeliveryAddressSelectLayoutData(
    val selectedAddress: DeliveryLocation?,
    val addresses: List<DeliveryLocation>,
    val onAddressSelected: (DeliveryLocation) -> Unit,
    val onDismiss: () -> Unit
)
