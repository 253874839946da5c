/*
 * Dagger members injector for UpdateFailedPaymentActivity; injectMembers leaves the instance
 * unchanged, because the activity declares no injected fields.
 */
package com.renmero.mobile.android.feature.payments.update;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateFailedPaymentActivity_MembersInjector implements MembersInjector<UpdateFailedPaymentActivity> {
  @Override
  public void injectMembers(UpdateFailedPaymentActivity instance) {
  }
}
