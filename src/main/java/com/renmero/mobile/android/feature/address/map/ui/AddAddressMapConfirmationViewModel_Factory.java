/*
 * Dagger Factory for AddAddressMapConfirmationViewModel; the view-model component calls get when
 * the confirmation screen's view model is built.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressMapConfirmationViewModel_Factory implements Factory<AddAddressMapConfirmationViewModel> {
  @Override
  public final AddAddressMapConfirmationViewModel get() {
    throw null;
  }
}
