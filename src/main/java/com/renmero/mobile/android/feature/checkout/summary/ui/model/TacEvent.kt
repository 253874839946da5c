/*
 * Lists the events the terms flow can emit: open the privacy policy at a URL, close, or accepted.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.model

sealed class TacEvent {
    data class ShowPrivacyPolicy(val url: String) : TacEvent()

    data object Close : TacEvent()

    data object Accepted : TacEvent()
}
