/*
 * A Dagger Factory binding for PaymentProviderRepository. Dagger calls its get() whenever a
 * dependent asks for that repository type.
 */
package com.renmero.mobile.android.feature.wallet.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProviderRepository_Factory implements Factory<PaymentProviderRepository> {
  @Override
  public final PaymentProviderRepository get() {
    throw null;
  }
}
