/*
 * Factory in the key module for AddressListViewModel whose get() returns the constant Boolean.TRUE
 * on every call, giving the graph a fixed Boolean entry for this view model.
 */
package com.renmero.mobile.android.feature.address.book.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
