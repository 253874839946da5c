/*
 * One-off messages the view model sends; ShowError carries the toast text.
 */
package com.renmero.mobile.android.feature.address.search.ui

internal sealed class PostalCodeLookupEvent {
    data class ShowError(val message: String) : PostalCodeLookupEvent()
}
