/*
 * Dagger-generated Factory that hands CartTotalsMapper to the component whenever that type is
 * injected.
 */
package com.renmero.mobile.android.feature.basket.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartTotalsMapper_Factory implements Factory<CartTotalsMapper> {
  @Override
  public CartTotalsMapper get() {
    // Runs the no-argument constructor on every request; the binding is unscoped, so nothing is
    // cached between calls.
    return new CartTotalsMapper();
  }

  public static final class InstanceHolder {}
}
