/*
 * Dagger factory declared for the wallet module's GetCardFormLocationUseCase binding; get is the
 * method the dependency graph calls whenever that use case is injected.
 */
package com.renmero.mobile.android.feature.wallet.di;

import com.renmero.mobile.android.lib.payment.usecase.GetCardFormLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletModule_ProvideGetCardFormLocationFactory implements Factory<GetCardFormLocationUseCase> {
  @Override
  public final GetCardFormLocationUseCase get() {
    throw null;
  }

}
