/*
 * Dagger Factory for PaymentGroupPresentationMapper. get constructs a new mapper with no arguments
 * on every call, and this factory keeps no state of its own.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGroupPresentationMapper_Factory implements Factory<PaymentGroupPresentationMapper> {
  @Override
  public PaymentGroupPresentationMapper get() {
    return new PaymentGroupPresentationMapper();
  }

  public static final class InstanceHolder {
  }
}
