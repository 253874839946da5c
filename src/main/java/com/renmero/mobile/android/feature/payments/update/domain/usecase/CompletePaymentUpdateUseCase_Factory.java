/*
 * Implements Dagger's Factory contract for CompletePaymentUpdateUseCase, so callers obtain that
 * use case through get; the annotations carry scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.payments.update.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletePaymentUpdateUseCase_Factory implements Factory<CompletePaymentUpdateUseCase> {
  @Override
  public CompletePaymentUpdateUseCase get() {
    throw null;
  }
}
