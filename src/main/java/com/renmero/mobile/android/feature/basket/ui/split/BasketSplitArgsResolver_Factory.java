/*
 * Dagger Factory that creates a new BasketSplitArgsResolver through its no-argument constructor on
 * every get() call, so callers never share an instance; the nested InstanceHolder declares no
 * members.
 */
package com.renmero.mobile.android.feature.basket.ui.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketSplitArgsResolver_Factory implements Factory<BasketSplitArgsResolver> {
  @Override
  public BasketSplitArgsResolver get() {
    return new BasketSplitArgsResolver();
  }

  public static final class InstanceHolder {
  }
}
