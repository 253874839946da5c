/*
 * Implements Dagger's Factory contract for IsEligibleForPharmacyFormUseCaseImpl, so callers obtain
 * the eligibility use case through get; the annotations carry scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEligibleForPharmacyFormUseCaseImpl_Factory implements Factory<IsEligibleForPharmacyFormUseCaseImpl> {
  @Override
  public IsEligibleForPharmacyFormUseCaseImpl get() {
    throw null;
  }
}
