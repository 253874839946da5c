/*
 * Carries three nullable payment provider values as a Parcelable, so they can be written into and
 * restored from an Android Parcel.
 */
package com.renmero.mobile.android.feature.quickadd.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentParams(
    val braintreeParamToken: String?,
    val braintreePspName: String?,
    val challengePspName: String?,
) : Parcelable
