/*
 * Models the three states the address list screen renders: loading, failure, or loaded addresses.
 */
package app.addressbook.list.ui

import com.renmero.mobile.android.common.domain.model.DeliveryAddress

sealed class AddressListState {
    object Loading : AddressListState()
    object Failed : AddressListState()
    data class Success(
        val addresses: List<DeliveryAddress>
    ) : AddressListState()
}
