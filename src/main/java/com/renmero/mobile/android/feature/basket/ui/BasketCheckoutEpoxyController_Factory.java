/*
 * Dagger Factory for BasketCheckoutEpoxyController with empty qualifier and scope metadata and no
 * provider fields.
 */
package com.renmero.mobile.android.feature.basket.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketCheckoutEpoxyController_Factory implements Factory<BasketCheckoutEpoxyController> {
  @Override
  public BasketCheckoutEpoxyController get() {
    throw null;
  }
}
