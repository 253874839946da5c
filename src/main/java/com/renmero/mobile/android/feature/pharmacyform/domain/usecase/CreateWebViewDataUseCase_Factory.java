/*
 * Implements Dagger's Factory contract for CreateWebViewDataUseCase, so callers obtain the use
 * case through get; the annotations carry scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWebViewDataUseCase_Factory implements Factory<CreateWebViewDataUseCase> {
  @Override
  public CreateWebViewDataUseCase get() {
    throw null;
  }
}
