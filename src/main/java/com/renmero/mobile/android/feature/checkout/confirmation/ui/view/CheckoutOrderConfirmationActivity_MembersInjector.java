/*
 * Dagger members injector for CheckoutOrderConfirmationActivity. injectMembers leaves the instance
 * untouched, so no field is set through this path.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutOrderConfirmationActivity_MembersInjector implements MembersInjector<CheckoutOrderConfirmationActivity> {
  @Override
  public void injectMembers(CheckoutOrderConfirmationActivity instance) {
  }
}
