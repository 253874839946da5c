/*
 * Parcelable pair of a GDPR URL and the list of consent entries that go with it.
 */
package com.renmero.mobile.android.lib.checkout.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedTermsAndConditions(val gdprUrl: String, val consents: List<Consent>) : Parcelable
