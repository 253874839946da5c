/*
 * Parcelable wrapper around a provider name; data-class equality compares only that name.
 */
package com.renmero.mobile.android.lib.payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PspWebManagedProvider(val name: String) : Parcelable
