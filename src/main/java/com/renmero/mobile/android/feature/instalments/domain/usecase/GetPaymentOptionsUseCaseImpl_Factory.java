/*
 * Dagger Factory for GetPaymentOptionsUseCaseImpl; get is the single method Dagger calls to supply
 * this use case.
 */
package com.renmero.mobile.android.feature.instalments.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentOptionsUseCaseImpl_Factory implements Factory<GetPaymentOptionsUseCaseImpl> {
  @Override
  public GetPaymentOptionsUseCaseImpl get() {
    throw null;
  }
}
