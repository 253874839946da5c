/*
 * Registers AutocompleteRepositoryFactory with Dagger as a Factory binding, with get() as its
 * provision method; the repository factory's constructor takes two arguments, which get() passes
 * when building it.
 */
package com.renmero.mobile.android.feature.address.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AutocompleteRepositoryFactory_Factory implements Factory<AutocompleteRepositoryFactory> {
  @Override
  public AutocompleteRepositoryFactory get() {
    new AutocompleteRepositoryFactory(null, null);
    throw null;
  }
}
