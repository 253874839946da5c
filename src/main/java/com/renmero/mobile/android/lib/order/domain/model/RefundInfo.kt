/*
 * Parcelable wrapper, generated by Parcelize, around one refund availability.
 */
package com.renmero.mobile.android.lib.order.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundInfo(
    val refundAvailability: RefundAvailability
) : Parcelable
