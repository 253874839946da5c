/*
 * Dagger factory type registered for UniversalAddressConfirmationViewModel, through which the
 * generated graph can refer to a provider of that view model by its class.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressConfirmationViewModel_Factory implements Factory<UniversalAddressConfirmationViewModel> {
  @Override
  public final UniversalAddressConfirmationViewModel get() {
    throw new NullPointerException();
  }
}
