/*
 * Dagger MembersInjector for PaymentProviderBottomSheet. As written, injectMembers does nothing to
 * the sheet instance it is handed.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentProviderBottomSheet_MembersInjector implements MembersInjector<PaymentProviderBottomSheet> {
  @Override
  public void injectMembers(PaymentProviderBottomSheet instance) {
  }
}
