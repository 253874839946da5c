/*
 * Dagger Factory for BasketNavigator, carrying empty qualifier and scope metadata and no fields or
 * constructor arguments.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketNavigator_Factory implements Factory<BasketNavigator> {
  @Override
  public BasketNavigator get() {
    throw null;
  }
}
