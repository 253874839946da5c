/*
 * A Dagger Factory binding for PaymentProviderListViewModel. Dagger calls its get() when the
 * ViewModel component needs a new instance of that ViewModel.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProviderListViewModel_Factory implements Factory<PaymentProviderListViewModel> {
  @Override
  public final PaymentProviderListViewModel get() {
    throw null;
  }
}
