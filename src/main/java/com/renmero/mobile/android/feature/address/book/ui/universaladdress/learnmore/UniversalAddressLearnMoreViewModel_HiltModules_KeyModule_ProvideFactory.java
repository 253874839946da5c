/*
 * Dagger Factory for the KeyModule's Boolean binding. get returns Boolean.TRUE on each call,
 * reading no inputs and keeping no state.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
