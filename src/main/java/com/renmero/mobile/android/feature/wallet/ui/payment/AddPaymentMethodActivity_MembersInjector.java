/*
 * Dagger MembersInjector for AddPaymentMethodActivity. As written, injectMembers makes no change
 * to the instance it is passed.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddPaymentMethodActivity_MembersInjector implements MembersInjector<AddPaymentMethodActivity> {
  @Override
  public void injectMembers(AddPaymentMethodActivity instance) {
  }
}
