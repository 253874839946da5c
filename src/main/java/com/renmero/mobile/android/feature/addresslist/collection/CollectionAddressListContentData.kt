/*
 * Bundles the nullable view state, grid column count, horizontal spacing and callback used to
 * render the collection address list.
 */
package com.renmero.mobile.android.feature.addresslist.collection

import androidx.compose.ui.unit.Dp

data class CollectionAddressListContentData(
    val state: CollectionAddressListViewState?,
    val columnsCount: Int,
    val horizontalSpace: Dp,
    val callback: CollectionAddressListCallback
)
