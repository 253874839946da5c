/*
 * Dagger Factory for AddAddressMapCandidateListViewModel; the generated view-model component calls
 * get when the candidate list view model is constructed.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressMapCandidateListViewModel_Factory implements Factory<AddAddressMapCandidateListViewModel> {
  @Override
  public final AddAddressMapCandidateListViewModel get() {
    throw null;
  }
}
