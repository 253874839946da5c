/*
 * Immutable screen state for address confirmation; by default it is not loading, with no dialog
 * text and no fields.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import com.renmero.mobile.android.core.ui.FieldState

data class UniversalAddressConfirmationState(
    val loading: Boolean = false,
    val showOnDialog: String? = null,
    val fields: List<FieldState> = emptyList(),
)
