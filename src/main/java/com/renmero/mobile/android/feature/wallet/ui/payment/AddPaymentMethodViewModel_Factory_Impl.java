/*
 * Implements AddPaymentMethodViewModel.Factory. Callers pass a PspWebManagedProvider to create at
 * call time, in order to obtain an AddPaymentMethodViewModel for that provider.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import com.renmero.mobile.android.lib.payment.model.PspWebManagedProvider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddPaymentMethodViewModel_Factory_Impl implements AddPaymentMethodViewModel.Factory {
  @Override
  public final AddPaymentMethodViewModel create(PspWebManagedProvider pspProvider) {
    throw null;
  }
}
