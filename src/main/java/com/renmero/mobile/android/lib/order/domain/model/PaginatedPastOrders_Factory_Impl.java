/*
 * Implements PaginatedPastOrders.Factory; create passes the orders map, continuation token,
 * retention period and taxation, in that order, to a new PaginatedPastOrders on every call.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.domain.Taxation;

import dagger.internal.DaggerGenerated;

import java.util.LinkedHashMap;

@DaggerGenerated
public final class PaginatedPastOrders_Factory_Impl implements PaginatedPastOrders.Factory {
  @Override
  public PaginatedPastOrders create(LinkedHashMap orders,
      String continuationToken, String retentionPeriod, Taxation taxation) {
    return new PaginatedPastOrders(orders, continuationToken, retentionPeriod, taxation);
  }
}
