/*
 * Dagger Factory entry for UniversalAddressLearnMoreViewModel. It carries empty scope and
 * qualifier metadata, so the binding is unscoped and unqualified, and the class holds no provider
 * fields.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressLearnMoreViewModel_Factory implements Factory<UniversalAddressLearnMoreViewModel> {
  @Override
  public final UniversalAddressLearnMoreViewModel get() {
    throw null;
  }
}
