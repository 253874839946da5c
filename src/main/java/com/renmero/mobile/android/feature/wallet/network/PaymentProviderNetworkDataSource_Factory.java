/*
 * A Dagger Factory binding for PaymentProviderNetworkDataSource. Dagger calls its get() whenever a
 * dependent needs that data source.
 */
package com.renmero.mobile.android.feature.wallet.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProviderNetworkDataSource_Factory implements Factory<PaymentProviderNetworkDataSource> {
  @Override
  public final PaymentProviderNetworkDataSource get() {
    throw null;
  }
}
