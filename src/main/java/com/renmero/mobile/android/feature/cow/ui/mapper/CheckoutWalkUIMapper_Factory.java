/*
 * Dagger factory for CheckoutWalkUIMapper. Each get call returns a new mapper built with its
 * no-argument constructor; nothing is injected and nothing is cached.
 */
package com.renmero.mobile.android.feature.cow.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutWalkUIMapper_Factory implements Factory<CheckoutWalkUIMapper> {
  @Override
  public final CheckoutWalkUIMapper get() {
    return new CheckoutWalkUIMapper();
  }

  public static final class InstanceHolder {
  }
}
