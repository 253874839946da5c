/*
 * Implements Dagger's Factory contract for PharmacyPageViewReporter, so callers obtain the
 * reporter through get; the annotations carry scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.analtyics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyPageViewReporter_Factory implements Factory<PharmacyPageViewReporter> {
  @Override
  public PharmacyPageViewReporter get() {
    throw null;
  }
}
