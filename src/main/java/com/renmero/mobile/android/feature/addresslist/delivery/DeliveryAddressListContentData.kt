/*
 * Groups the arguments that deliveryAddressListContent takes, with a non-null view state, into one
 * value.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

internal data class DeliveryAddressListContentData(
    val state: DeliveryAddressListViewState,
    val columnsCount: Int,
    val horizontalSpace: Dp,
    val resources: Resources,
    val callback: DeliveryAddressListCallback,
)
