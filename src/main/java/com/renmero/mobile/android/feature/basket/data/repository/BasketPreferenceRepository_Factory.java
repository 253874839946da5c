/*
 * Dagger-generated Factory binding; the component requests BasketPreferenceRepository from it
 * through get().
 */
package com.renmero.mobile.android.feature.basket.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata marks an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketPreferenceRepository_Factory implements Factory<BasketPreferenceRepository> {
  @Override
  public BasketPreferenceRepository get() {
    throw null;
  }
}
