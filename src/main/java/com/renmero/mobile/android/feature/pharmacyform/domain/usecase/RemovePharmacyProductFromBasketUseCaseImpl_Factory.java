/*
 * Implements Dagger's Factory contract for RemovePharmacyProductFromBasketUseCaseImpl, so callers
 * obtain the basket removal use case through get; the annotations carry scope and qualifier
 * metadata.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemovePharmacyProductFromBasketUseCaseImpl_Factory implements Factory<RemovePharmacyProductFromBasketUseCaseImpl> {
  @Override
  public RemovePharmacyProductFromBasketUseCaseImpl get() {
    throw null;
  }
}
