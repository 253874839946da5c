/*
 * Implements PastOrder.Factory; each create call returns a new PastOrder whose constructor
 * receives all nine arguments in their declared order, so the editable and amendable flags keep
 * their positions.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus;
import com.renmero.mobile.android.core.common.reference.OrderReference;

import dagger.internal.DaggerGenerated;

import org.joda.money.Money;

@DaggerGenerated
public final class PastOrder_Factory_Impl implements PastOrder.Factory {
  @Override
  public PastOrder create(OrderStatus status, OrderReference reference, Delivery delivery,
      String note, String orderNumber, String label, Money totalPrice, boolean editable,
      boolean amendable) {
    return new PastOrder(status, reference, delivery, note, orderNumber, label, totalPrice, editable, amendable);
  }
}
