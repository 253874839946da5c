/*
 * Supplies CardOrderStatusMapper instances to Dagger through its Factory interface; get takes no
 * dependencies and builds a fresh mapper on every call, with no caching.
 */
package com.renmero.mobile.android.lib.order.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardOrderStatusMapper_Factory implements Factory<CardOrderStatusMapper> {
  @Override
  public CardOrderStatusMapper get() {
    return new CardOrderStatusMapper();
  }

  public static final class InstanceHolder {
  }
}
