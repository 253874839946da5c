/*
 * Dagger Factory binding through which the object graph obtains GetPaymentProvidersUseCaseImpl;
 * the class stores no state and no provider references for get() to draw on.
 */
package com.renmero.mobile.android.feature.wallet.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPaymentProvidersUseCaseImpl_Factory implements Factory<GetPaymentProvidersUseCaseImpl> {
  @Override
  public GetPaymentProvidersUseCaseImpl get() {
    throw null;
  }
}
