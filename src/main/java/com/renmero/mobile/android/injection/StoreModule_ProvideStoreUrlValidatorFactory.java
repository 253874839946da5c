/*
 * Implements Dagger's Factory contract for StoreSelectorUrlValidator, with a single get() method
 * and no constructor dependencies or fields.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.StoreSelectorUrlValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty QualifierMetadata and ScopeMetadata mean the validator binding is neither qualified
 * nor scoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreModule_ProvideStoreUrlValidatorFactory implements Factory<StoreSelectorUrlValidator> {
  @Override
  public final StoreSelectorUrlValidator get() {
    throw null;
  }
}
