/*
 * A Dagger factory that supplies a Boolean for BillingAddressViewModel's KeyModule. Its get()
 * returns Boolean.TRUE on every call.
 */
package com.renmero.mobile.android.feature.address.billing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * The nested InstanceHolder class declares no members here.
   */
  public static final class InstanceHolder {
  }
}
