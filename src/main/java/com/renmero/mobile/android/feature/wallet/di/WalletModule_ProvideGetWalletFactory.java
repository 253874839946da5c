/*
 * Dagger factory declared for the wallet module's GetWalletUseCase binding; get is the method the
 * dependency graph calls whenever that use case is injected.
 */
package com.renmero.mobile.android.feature.wallet.di;

import com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletModule_ProvideGetWalletFactory implements Factory<GetWalletUseCase> {
  @Override
  public final GetWalletUseCase get() {
    throw null;
  }

}
