/*
 * Implements Dagger's Factory contract for GetPharmacyFormDataUseCaseImpl, so callers obtain that
 * use case through get; the annotations carry scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPharmacyFormDataUseCaseImpl_Factory implements Factory<GetPharmacyFormDataUseCaseImpl> {
  @Override
  public GetPharmacyFormDataUseCaseImpl get() {
    throw null;
  }
}
