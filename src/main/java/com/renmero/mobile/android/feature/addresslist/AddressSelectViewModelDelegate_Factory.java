/*
 * Dagger factory implementing Factory<AddressSelectViewModelDelegate>, so a component can request
 * that delegate type through its single get method.
 */
package com.renmero.mobile.android.feature.addresslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressSelectViewModelDelegate_Factory implements Factory<AddressSelectViewModelDelegate> {
  @Override
  public AddressSelectViewModelDelegate get() {
    throw null;
  }
}
