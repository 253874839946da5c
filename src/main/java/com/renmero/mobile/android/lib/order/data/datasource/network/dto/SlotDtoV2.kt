/*
 * Holds a delivery slot that also carries its cost as Money, with dates read from the startDate,
 * endDate and cutoffDate keys.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.domain.model.SlotType
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * The start, end and cost fields are non-null, while cutoffTime and slotType are null when their
 * keys are missing or null.
 */
data class SlotDtoV2(
    @SerializedName("startDate")
    val start: DateTime,

    @SerializedName("endDate")
    val end: DateTime,

    @SerializedName("cutoffDate")
    val cutoffTime: DateTime?,

    @SerializedName("slotType")
    val slotType: SlotType?,

    @SerializedName("cost")
    val cost: Money,
)
