/*
 * Implements Dagger's Factory contract for StoreRepository with one argument-free get() method and
 * no fields, so nothing is shared between calls.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither metadata annotation carries a value, so this binding records no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  @Override
  public final StoreRepository get() {
    throw null;
  }
}
