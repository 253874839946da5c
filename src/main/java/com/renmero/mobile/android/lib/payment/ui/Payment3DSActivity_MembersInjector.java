/*
 * Dagger members injector for Payment3DSActivity whose injectMembers assigns no fields on the
 * instance it receives.
 */
package com.renmero.mobile.android.lib.payment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Payment3DSActivity_MembersInjector implements MembersInjector<Payment3DSActivity> {
  @Override
  public void injectMembers(Payment3DSActivity instance) {
  }
}
