/*
 * Parcelable pair of Joda LocalTime values giving checkout's start and end times, with no date
 * attached.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalTime

@Parcelize
data class CheckoutTimeRestriction(
    val checkoutFrom: LocalTime,
    val checkoutTo: LocalTime,
) : Parcelable
