/*
 * Hands GetWalletUseCaseImpl to the Dagger object graph through get(); the factory has no fields,
 * so separate calls share no state.
 */
package com.renmero.mobile.android.feature.wallet.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetWalletUseCaseImpl_Factory implements Factory<GetWalletUseCaseImpl> {
  @Override
  public GetWalletUseCaseImpl get() {
    throw null;
  }
}
