/*
 * Dagger Factory for AddAddressMapManualFormViewModel; the view-model component calls get when the
 * manual form screen's view model is created.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressMapManualFormViewModel_Factory implements Factory<AddAddressMapManualFormViewModel> {
  @Override
  public final AddAddressMapManualFormViewModel get() {
    throw null;
  }
}
