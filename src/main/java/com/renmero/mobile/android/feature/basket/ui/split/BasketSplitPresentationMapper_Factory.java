/*
 * Provides BasketSplitPresentationMapper to Dagger by calling its no-argument constructor,
 * producing a new, dependency-free instance on every get(); the nested InstanceHolder has no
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
public final class BasketSplitPresentationMapper_Factory implements Factory<BasketSplitPresentationMapper> {
  @Override
  public BasketSplitPresentationMapper get() {
    return new BasketSplitPresentationMapper();
  }

  public static final class InstanceHolder {
  }
}
