/*
 * Registers AutocompleteViewModelFactory with Dagger as a Factory binding, carrying Dagger's scope
 * and qualifier metadata, with get() as the provision method.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AutocompleteViewModelFactory_Factory implements Factory<AutocompleteViewModelFactory> {
  @Override
  public AutocompleteViewModelFactory get() {
    throw null;
  }
}
