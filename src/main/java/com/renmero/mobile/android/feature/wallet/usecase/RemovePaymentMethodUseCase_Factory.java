/*
 * Exposes RemovePaymentMethodUseCase to Dagger through get(); with no fields or constructor
 * parameters, the factory draws nothing from other bindings.
 */
package com.renmero.mobile.android.feature.wallet.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemovePaymentMethodUseCase_Factory implements Factory<RemovePaymentMethodUseCase> {
  @Override
  public RemovePaymentMethodUseCase get() {
    throw null;
  }
}
