/*
 * Implements Dagger's Factory interface for AddAddressViewModel, so the dependency graph reaches
 * the view model through the single get method.
 */
package com.renmero.mobile.android.feature.address.delivery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  @Override
  public AddAddressViewModel get() {
    throw null;
  }
}
