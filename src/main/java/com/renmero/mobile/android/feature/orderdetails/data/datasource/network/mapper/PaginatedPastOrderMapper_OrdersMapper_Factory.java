/*
 * Dagger Factory for OrdersMapper, a type nested inside PaginatedPastOrderMapper. It carries scope
 * and qualifier metadata and exposes only get(), with no fields.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaginatedPastOrderMapper_OrdersMapper_Factory implements Factory<PaginatedPastOrderMapper.OrdersMapper> {
  @Override
  public final PaginatedPastOrderMapper.OrdersMapper get() {
    throw null;
  }
}
