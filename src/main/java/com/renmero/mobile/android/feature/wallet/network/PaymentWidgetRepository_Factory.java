/*
 * A Dagger Factory binding for PaymentWidgetRepository. Dagger calls its get() whenever a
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
public final class PaymentWidgetRepository_Factory implements Factory<PaymentWidgetRepository> {
  @Override
  public final PaymentWidgetRepository get() {
    throw null;
  }
}
