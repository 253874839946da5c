package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

/**
 * The defaults give an empty form with no spinner, error or dialog.
 */
data class UniversalAddressFormState(
    val loading: Boolean = false,
    val error: String? = null,
    val showOnDialog: String? = null,
    val form: List<AbstractItem<*, *>> = emptyList()
)
