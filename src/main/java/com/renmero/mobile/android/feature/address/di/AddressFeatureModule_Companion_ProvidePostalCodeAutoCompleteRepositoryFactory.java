/*
 * Dagger Factory providing the AutoCompleteRepository binding from the address
 * dependency-injection package; the generated component calls get whenever a repository of that
 * type is requested.
 */
package com.renmero.mobile.android.feature.address.di;

import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressFeatureModule_Companion_ProvidePostalCodeAutoCompleteRepositoryFactory implements Factory<AutoCompleteRepository> {
  @Override
  public final AutoCompleteRepository get() {
    throw null;
  }
}
