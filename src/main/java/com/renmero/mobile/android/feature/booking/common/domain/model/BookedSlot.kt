package com.renmero.mobile.android.feature.booking.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.domain.model.Region
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime
import y0.c.a.g

/**
 * Parcelable so it can travel as an intent extra. expiryTime, cutoffTime and region may be absent.
 */
@Parcelize
data class BookedSlot(
    val startTime: DateTime,
    val endTime: DateTime,
    val expiryTime: DateTime?,
    val cutoffTime: DateTime?,
    val address: DeliveryAddress,
    val fullCharge: g,
    val finalCharge: g,
    val minimumOrder: g,
    val region: Region?
) : Parcelable
