/*
 * Three plain enum constants, IDLE, REQUESTED and LOADED, with no behaviour attached.
 */
package com.renmero.mobile.android.feature.addresslist.collection

enum class AddressLocationUpdateItemState {
    IDLE,
    REQUESTED,
    LOADED,
}
