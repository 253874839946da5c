/*
 * Listener that the activity's constructor registers for when its context becomes available. On
 * that callback it injects the activity through AddPaymentMethodActivity_GeneratedInjector. The
 * check is on the activity's own injected flag, so repeated callbacks do nothing. The activity is
 * held in a final field set at construction.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddPaymentMethodActivity$1 implements OnContextAvailableListener {
  public Hilt_AddPaymentMethodActivity$1(AddPaymentMethodActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AddPaymentMethodActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AddPaymentMethodActivity_GeneratedInjector) activity.generatedComponent()).injectAddPaymentMethodActivity((AddPaymentMethodActivity) activity);
    }
  }

  public final Hilt_AddPaymentMethodActivity activity;
}
