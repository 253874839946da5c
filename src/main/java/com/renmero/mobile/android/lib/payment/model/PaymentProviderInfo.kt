/*
 * Parcelable provider plus its display title and subtitle, so it can pass through Bundles or
 * Intents.
 */
package com.renmero.mobile.android.lib.payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentProviderInfo(
    val paymentProvider: PspWebManagedProvider,
    val title: String,
    val subtitle: String,
) : Parcelable
