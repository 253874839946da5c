/*
 * Implements V2Orders.Order.Delivery.Slot.Factory; create passes the start, end and cutoff times
 * plus the slot type to a new nested Slot, so unlike the top-level Slot, this one carries a
 * SlotType.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.domain.model.SlotType;

import dagger.internal.DaggerGenerated;

import org.joda.time.DateTime;

@DaggerGenerated
public final class V2Orders_Order_Delivery_Slot_Factory_Impl implements V2Orders.Order.Delivery.Slot.Factory {
  @Override
  public V2Orders.Order.Delivery.Slot create(DateTime startTime, DateTime endTime,
      DateTime cutoffTime, SlotType slotType) {
    return new V2Orders.Order.Delivery.Slot(startTime, endTime, cutoffTime, slotType);
  }
}
