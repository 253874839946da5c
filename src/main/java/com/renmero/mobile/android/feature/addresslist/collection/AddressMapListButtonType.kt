package com.renmero.mobile.android.feature.addresslist.collection

/**
 * Whether the collection points show as a list or on the map; toggle gives the other one.
 */
enum class AddressMapListButtonType {
    LIST,
    MAP;

    fun toggle(): AddressMapListButtonType = if (this == LIST) MAP else LIST
}
