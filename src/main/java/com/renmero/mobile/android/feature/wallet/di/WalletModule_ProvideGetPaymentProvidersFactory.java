/*
 * Dagger factory declared for the wallet module's GetPaymentProvidersUseCase binding; get is the
 * method the dependency graph calls whenever that use case is injected.
 */
package com.renmero.mobile.android.feature.wallet.di;

import com.renmero.mobile.android.lib.payment.usecase.GetPaymentProvidersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletModule_ProvideGetPaymentProvidersFactory implements Factory<GetPaymentProvidersUseCase> {
  @Override
  public final GetPaymentProvidersUseCase get() {
    throw null;
  }

}
