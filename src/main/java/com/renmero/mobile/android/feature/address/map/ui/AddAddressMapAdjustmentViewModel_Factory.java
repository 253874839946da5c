/*
 * Dagger Factory for AddAddressMapAdjustmentViewModel; the view-model component calls get when the
 * adjustment screen's view model is created.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressMapAdjustmentViewModel_Factory implements Factory<AddAddressMapAdjustmentViewModel> {
  @Override
  public final AddAddressMapAdjustmentViewModel get() {
    throw null;
  }
}
