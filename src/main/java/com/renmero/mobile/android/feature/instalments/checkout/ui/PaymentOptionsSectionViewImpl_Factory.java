/*
 * Dagger Factory for PaymentOptionsSectionViewImpl. get builds a fresh instance with the
 * no-argument constructor on every call, so callers never share an instance through it.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentOptionsSectionViewImpl_Factory implements Factory<PaymentOptionsSectionViewImpl> {
  @Override
  public PaymentOptionsSectionViewImpl get() {
    return new PaymentOptionsSectionViewImpl();
  }

  public static final class InstanceHolder {
  }
}
