/*
 * Dagger factory for CheckoutErrorPresentationMapperImpl with no dependencies: get() calls the
 * no-argument constructor, so every call yields a fresh instance and nothing is cached in this
 * factory.
 */
package com.renmero.mobile.android.feature.checkout.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutErrorPresentationMapperImpl_Factory implements Factory<CheckoutErrorPresentationMapperImpl> {
  @Override
  public CheckoutErrorPresentationMapperImpl get() {
    return new CheckoutErrorPresentationMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
