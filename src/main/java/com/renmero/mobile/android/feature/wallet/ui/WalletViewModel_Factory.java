/*
 * A Dagger Factory binding for WalletViewModel. Dagger calls its get() when the ViewModel
 * component needs a new instance.
 */
package com.renmero.mobile.android.feature.wallet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  @Override
  public final WalletViewModel get() {
    throw null;
  }
}
