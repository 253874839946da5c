/*
 * States of the address list screen: load failure, loading in progress, or success with the loaded
 * addresses, which may be empty.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress

sealed class AddressListViewState {
    object Error : AddressListViewState()
    object Loading : AddressListViewState()
    data class Success(val addresses: List<DeliveryAddress>) : AddressListViewState()
}
