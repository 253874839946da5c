/*
 * Implements Dagger's Factory contract for PharmacyViewModel, so callers obtain the view model
 * through get; the annotations carry scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyViewModel_Factory implements Factory<PharmacyViewModel> {
  @Override
  public PharmacyViewModel get() {
    throw null;
  }
}
