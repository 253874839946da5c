/*
 * Dagger Factory typed to BasketSplitViewModel, with no fields or provider inputs, marked by
 * generated, scope and qualifier annotations.
 */
package com.renmero.mobile.android.feature.basket.ui.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketSplitViewModel_Factory implements Factory<BasketSplitViewModel> {
  @Override
  public BasketSplitViewModel get() {
    throw null;
  }
}
