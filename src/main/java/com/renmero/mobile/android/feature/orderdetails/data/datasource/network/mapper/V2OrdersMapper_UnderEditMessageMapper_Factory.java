/*
 * Dagger factory that builds a V2OrdersMapper.UnderEditMessageMapper through its no-argument
 * constructor; get returns a new instance on every call, so nothing is cached or shared between
 * callers.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class V2OrdersMapper_UnderEditMessageMapper_Factory implements Factory<V2OrdersMapper.UnderEditMessageMapper> {
  @Override
  public V2OrdersMapper.UnderEditMessageMapper get() {
    return new V2OrdersMapper.UnderEditMessageMapper();
  }

  public static final class InstanceHolder {
  }
}
