/*
 * Holds the terms step state: one agree-to-all consent, the individual consents, an optional
 * privacy URL and an invalid flag.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.model

import com.renmero.mobile.android.feature.checkout.summary.domain.model.ConsentUI

data class ExtendedTaCState(
    val agreeToAllConsent: ConsentUI,
    val consents: List<ConsentUI>,
    val privacyUrl: String?,
    val invalidState: Boolean,
)
