/*
 * Dagger-generated factory registered for PharmacyContentMapper, carrying empty scope and
 * qualifier metadata; get() is the hook Dagger calls for this binding.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyContentMapper_Factory implements Factory<PharmacyContentMapper> {
  @Override
  public PharmacyContentMapper get() {
    throw null;
  }
}
