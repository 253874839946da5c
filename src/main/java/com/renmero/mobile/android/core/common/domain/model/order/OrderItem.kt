/*
 * Models one order as an immutable value holding its flags, status, message, total price, an
 * optional time window and optional delivery details. Because it is Parcelable, it can be passed
 * between Android components in a Bundle or Intent.
 */
package com.renmero.mobile.android.core.common.domain.model.order

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.ExternalAddress
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Parcelize writes and reads each constructor property in declaration order, so every property
 * type must be one Parcelize can handle; the nullable ones may be absent.
 */
@Parcelize
data class OrderItem(
    val isExternal: Boolean,
    val id: OrderReference,
    val isEditable: Boolean,
    val isUnderEdit: Boolean,
    val retailerRegionId: String?,
    val status: OrderStatus,
    val statusMessage: String,
    val totalPrice: Money,
    val isFailed: Boolean,
    val isCurrent: Boolean,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val addressName: String?,
    val cutOffItem: DateTime?,
    val orderTracking: OrderTracking?,
    val slotType: SlotType?,
    val deliveryMethod: DeliveryMethod?,
    val carrierInfo: CarrierInfo?,
    val externalAddress: ExternalAddress?,
) : Parcelable
