/*
 * Sealed parcelable base; every provider subtype carries a name string.
 */
package com.renmero.mobile.android.feature.checkout.model.payment.domain.model

import android.os.Parcelable

sealed class PaymentProvider(open val name: String) : Parcelable
