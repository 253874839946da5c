package com.renmero.mobile.android.feature.addresslist.delivery

import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

/**
 * A null resource is the default and differs from an empty list; currentAddressListSize
 * is kept separately and starts at 0.
 */
data class DeliveryAddressListViewState(
    val resource: Resource<Int, List<DeliveryLocation>>? = null,
    val currentAddressListSize: Int = 0,
    val selectedDeliveryAddress: DeliveryLocation? = null,
    val showAddressSelection: Boolean = false,
)
