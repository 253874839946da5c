/*
 * Immutable, parcelable record of a reserved slot: its time window, optional expiry and cutoff
 * times, address, charges, minimum order and optional region.
 */
package com.renmero.mobile.android.feature.booking.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.domain.model.Region
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime
import org.joda.money.Money

@Parcelize
data class BookedSlot(
    val startTime: DateTime,
    val endTime: DateTime,
    val expiryTime: DateTime?,
    val cutoffTime: DateTime?,
    val address: DeliveryAddress,
    val fullCharge: Money,
    val finalCharge: Money,
    val minimumOrder: Money,
    val region: Region?
) : Parcelable
