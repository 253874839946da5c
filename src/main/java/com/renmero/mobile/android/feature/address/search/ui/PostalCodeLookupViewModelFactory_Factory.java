/*
 * Registers PostalCodeLookupViewModelFactory with Dagger as a Factory binding, carrying Dagger's
 * scope and qualifier metadata, with get() as the provision method Dagger calls.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PostalCodeLookupViewModelFactory_Factory implements Factory<PostalCodeLookupViewModelFactory> {
  @Override
  public PostalCodeLookupViewModelFactory get() {
    throw null;
  }
}
