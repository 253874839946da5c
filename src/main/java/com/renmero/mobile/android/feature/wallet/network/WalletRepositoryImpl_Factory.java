/*
 * A Dagger Factory binding for WalletRepositoryImpl. Dagger calls its get() whenever a dependent
 * needs the implementation class itself.
 */
package com.renmero.mobile.android.feature.wallet.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  @Override
  public final WalletRepositoryImpl get() {
    throw null;
  }
}
