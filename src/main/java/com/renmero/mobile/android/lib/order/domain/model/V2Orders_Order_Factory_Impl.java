/*
 * Implements V2Orders.Order.Factory; every create call builds a new V2Orders.Order from the
 * reference, status, note, the two edit flags, the under-edit message, order number, delivery,
 * total price, payment status and tracking. The delivery argument is the nested V2 delivery type,
 * which V2Orders_Order_Delivery_Factory_Impl can produce.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus;
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking;
import com.renmero.mobile.android.core.common.reference.OrderReference;

import dagger.internal.DaggerGenerated;

import org.joda.money.Money;

@DaggerGenerated
public final class V2Orders_Order_Factory_Impl implements V2Orders.Order.Factory {
  @Override
  public V2Orders.Order create(OrderReference reference, OrderStatus status, String note,
      boolean editable, OrderUnderEditMessage orderUnderEditMessage, boolean amendable,
      String orderNumber, V2Orders.Order.Delivery delivery, Money totalPrice,
      String paymentStatus, OrderTracking orderTracking) {
    return new V2Orders.Order(reference, status, note, amendable, orderUnderEditMessage, editable, orderNumber, delivery, totalPrice, paymentStatus, orderTracking);
  }
}
