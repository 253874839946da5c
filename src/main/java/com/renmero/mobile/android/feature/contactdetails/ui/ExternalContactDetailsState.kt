/*
 * Result states for loading external contact details: either the URL to open together with a
 * redirect URL, or an error that carries no data.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal sealed class ExternalContactDetailsState {
    @StabilityInferred(parameters = 1)
    data class OnReceivedUrl(val url: String, val contactDetailRedirectUrl: String) : ExternalContactDetailsState()

    @StabilityInferred(parameters = 1)
    object OnError : ExternalContactDetailsState()
}
