/*
 * Implements Dagger's Factory for OrdersPresentationMapper, and its get method is what the
 * dependency graph calls to obtain an OrdersPresentationMapper.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersPresentationMapper_Factory implements Factory<OrdersPresentationMapper> {
  @Override
  public OrdersPresentationMapper get() {
    throw null;
  }
}
