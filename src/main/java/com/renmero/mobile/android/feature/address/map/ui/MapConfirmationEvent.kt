/*
 * An event raised after confirmation that carries the address once it has been registered.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.feature.address.map.domain.model.RegisteredAddress

sealed class MapConfirmationEvent {

    class AddressCreated(val address: RegisteredAddress) : MapConfirmationEvent()
}
