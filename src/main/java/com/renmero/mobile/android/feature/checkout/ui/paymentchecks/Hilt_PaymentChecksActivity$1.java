/*
 * Context-available callback that performs Hilt injection for PaymentChecksActivity, reading and
 * writing the activity's injected flag so the generated component is cast and used only when that
 * flag is false.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PaymentChecksActivity$1 implements OnContextAvailableListener {
  public final Hilt_PaymentChecksActivity activity;

  public Hilt_PaymentChecksActivity$1(PaymentChecksActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PaymentChecksActivity activity = this.activity;
    // Because the flag is set before inject runs, any repeated callback for the same activity
    // falls through without injecting again.
    if (!activity.injected) {
      activity.injected = true;
      ((PaymentChecksActivity_GeneratedInjector) activity.generatedComponent()).inject((PaymentChecksActivity) activity);
    }
  }
}
