/*
 * Dagger Factory for BasketEditEpoxyController. It holds no providers and records no qualifier or
 * scope.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketEditEpoxyController_Factory implements Factory<BasketEditEpoxyController> {
  @Override
  public BasketEditEpoxyController get() {
    throw null;
  }
}
