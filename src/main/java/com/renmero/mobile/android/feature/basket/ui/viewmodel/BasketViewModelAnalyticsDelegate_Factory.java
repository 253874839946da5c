/*
 * Declares the Dagger Factory type for BasketViewModelAnalyticsDelegate, carrying Dagger's
 * generated-code, scope and qualifier metadata annotations and implementing the required get().
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BasketViewModelAnalyticsDelegate_Factory implements Factory<BasketViewModelAnalyticsDelegate> {
  @Override
  public final BasketViewModelAnalyticsDelegate get() {
    throw null;
  }
}
