/*
 * Implements Dagger's Factory contract for RetailerRegionRepository through a single get() method;
 * the class holds no fields and takes no dependencies.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.storeselector.domain.RetailerRegionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreModule_ProvideRetailerRegionRepositoryFactory implements Factory<RetailerRegionRepository> {
  /**
   * get() is the Provider method a Dagger component calls whenever it needs the repository.
   */
  @Override
  public final RetailerRegionRepository get() {
    throw null;
  }
}
