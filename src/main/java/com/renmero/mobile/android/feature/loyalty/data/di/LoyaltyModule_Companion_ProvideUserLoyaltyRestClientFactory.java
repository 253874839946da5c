/*
 * Implements Dagger's Factory interface for UserLoyaltyRestClient, the binding named by the
 * companion provider of LoyaltyModule, so Dagger-generated code can hold this object as the
 * provider it calls get on. It has no fields.
 */
package com.renmero.mobile.android.feature.loyalty.data.di;

import com.renmero.mobile.android.feature.loyalty.data.datasource.network.UserLoyaltyRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyModule_Companion_ProvideUserLoyaltyRestClientFactory implements Factory<UserLoyaltyRestClient> {
  @Override
  public final UserLoyaltyRestClient get() {
    throw null;
  }
}
