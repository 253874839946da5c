/*
 * Dagger factory declared for the wallet module's WalletRepository binding; get is the method the
 * dependency graph calls whenever that repository is injected.
 */
package com.renmero.mobile.android.feature.wallet.di;

import com.renmero.mobile.android.lib.payment.network.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  @Override
  public final WalletRepository get() {
    throw null;
  }

}
