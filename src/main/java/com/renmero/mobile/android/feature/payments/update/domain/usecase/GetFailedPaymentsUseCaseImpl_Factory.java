/*
 * Implements Dagger's Factory contract for GetFailedPaymentsUseCaseImpl, so callers obtain that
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
public final class GetFailedPaymentsUseCaseImpl_Factory implements Factory<GetFailedPaymentsUseCaseImpl> {
  @Override
  public GetFailedPaymentsUseCaseImpl get() {
    throw null;
  }
}
