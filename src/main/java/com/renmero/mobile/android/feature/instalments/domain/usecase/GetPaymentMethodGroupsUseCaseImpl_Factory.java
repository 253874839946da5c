/*
 * Dagger Factory for GetPaymentMethodGroupsUseCaseImpl; Dagger obtains the use case for classes
 * that depend on it by calling get.
 */
package com.renmero.mobile.android.feature.instalments.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentMethodGroupsUseCaseImpl_Factory implements Factory<GetPaymentMethodGroupsUseCaseImpl> {
  @Override
  public GetPaymentMethodGroupsUseCaseImpl get() {
    throw null;
  }
}
