/*
 * Parcelable order summary holding its id, the slot start and end as Joda DateTime, and a nullable
 * billing address id.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class OrderUIModel(
    val id: String,
    val slotStartTime: DateTime,
    val slotEndTime: DateTime,
    val billingAddressId: String?
) : Parcelable
