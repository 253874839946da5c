/*
 * Implements the order factory by forwarding all eleven arguments, in the same order, to the
 * V2Orders.Order constructor, applying no defaults, checks or conversions.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.order.domain.model.OrderUnderEditMessage
import com.renmero.mobile.android.lib.order.domain.model.V2Orders
import org.joda.money.Money

class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_7 :
    V2Orders.Order.Factory {
  /**
   * amendable and editable are both Boolean, so swapping them would still compile; keep this
   * argument order matched to the constructor's.
   */
  override fun create(
    reference: OrderReference,
    status: OrderStatus,
    orderNumber: String?,
    amendable: Boolean,
    underEdit: OrderUnderEditMessage?,
    editable: Boolean,
    customerReference: String?,
    delivery: V2Orders.Order.Delivery?,
    total: Money,
    note: String,
    tracking: OrderTracking?,
  ): V2Orders.Order = V2Orders.Order(reference, status, orderNumber, amendable, underEdit, editable,
      customerReference, delivery, total, note, tracking)

}
