/*
 * Holds the form's loading flag, optional error and dialog texts, and field states; the defaults
 * give an idle, empty form with nothing to show.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

import com.renmero.mobile.android.core.ui.FieldState

data class UniversalAddressFormState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val showOnDialog: String? = null,
    val form: List<FieldState> = emptyList()
)
