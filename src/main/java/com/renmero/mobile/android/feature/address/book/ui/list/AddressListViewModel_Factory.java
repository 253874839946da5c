/*
 * Dagger factory type registered for AddressListViewModel, so the generated graph can refer to a
 * provider of that view model by its class.
 */
package com.renmero.mobile.android.feature.address.book.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  @Override
  public final AddressListViewModel get() {
    throw new NullPointerException();
  }
}
