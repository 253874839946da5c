/*
 * Dagger Factory for PharmacyFormNavigator, which needs no dependencies: each get call builds a
 * new instance with the no-argument constructor, and the nested InstanceHolder declares no
 * members.
 */
package com.renmero.mobile.android.feature.pharmacyform.di.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyFormNavigator_Factory implements Factory<PharmacyFormNavigator> {
  @Override
  public PharmacyFormNavigator get() {
    return new PharmacyFormNavigator();
  }

  public static final class InstanceHolder {
  }
}
