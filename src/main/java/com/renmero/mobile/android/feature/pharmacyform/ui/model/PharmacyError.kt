/*
 * Lists the errors the pharmacy form can hold: an unsupported web view with its version, a
 * shipment date or technical problem with an optional reason, or a web view load error.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.model

import com.renmero.mobile.android.feature.pharmacyform.ui.compose.WebViewError

sealed class PharmacyError {
    data class WebViewNotSupported(val webViewVersion: String) : PharmacyError()
    data class ShipmentDateToEarly(val reason: String?) : PharmacyError()
    data class TechnicalException(val reason: String?) : PharmacyError()
    data class WebViewException(val loadError: WebViewError.LoadError) : PharmacyError()
}
