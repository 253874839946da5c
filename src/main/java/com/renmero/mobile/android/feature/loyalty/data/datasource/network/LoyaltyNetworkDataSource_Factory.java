/*
 * Implements Dagger's Factory interface for LoyaltyNetworkDataSource, the network loyalty data
 * source, so Dagger-generated code can hold this object as the provider it calls get on.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyNetworkDataSource_Factory implements Factory<LoyaltyNetworkDataSource> {
  @Override
  public final LoyaltyNetworkDataSource get() {
    throw null;
  }
}
