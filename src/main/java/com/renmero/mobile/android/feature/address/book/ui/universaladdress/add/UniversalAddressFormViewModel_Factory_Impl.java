/*
 * Implementation of UniversalAddressFormViewModel.Factory, whose create method takes a universal
 * address string for each view model requested.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UniversalAddressFormViewModel_Factory_Impl implements UniversalAddressFormViewModel.Factory {
  @Override
  public final UniversalAddressFormViewModel create(String universalAddress) {
    throw new NullPointerException();
  }
}
