/*
 * Dagger members injector for PaymentConfirmationActivity; injectMembers leaves the instance
 * unchanged, because the activity declares no injected fields.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PaymentConfirmationActivity_MembersInjector implements MembersInjector<PaymentConfirmationActivity> {
  @Override
  public void injectMembers(PaymentConfirmationActivity instance) {
  }
}
