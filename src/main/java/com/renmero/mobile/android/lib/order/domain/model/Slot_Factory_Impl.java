/*
 * Implements Slot.Factory by building a new Slot from the start, end and cut-off times, in that
 * order.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import dagger.internal.DaggerGenerated;

import org.joda.time.DateTime;

@DaggerGenerated
public final class Slot_Factory_Impl implements Slot.Factory {
  @Override
  public Slot create(DateTime startDate, DateTime endDate, DateTime cutOff) {
    return new Slot(startDate, endDate, cutOff);
  }
}
