/*
 * Context-available listener that the activity base class registers in its constructor. Once a
 * context exists, it injects the activity through its Hilt component, at most once per activity
 * instance.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CheckoutOrderConfirmationActivity$1 implements OnContextAvailableListener {
  public Hilt_CheckoutOrderConfirmationActivity$1(CheckoutOrderConfirmationActivity activity) {
    this.activity = activity;
  }

  public final Hilt_CheckoutOrderConfirmationActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CheckoutOrderConfirmationActivity activity = this.activity;
    // The shared injected flag is set before the component call, so a later callback on the same
    // activity skips injection instead of running it twice.
    if (!activity.injected) {
      activity.injected = true;
      ((CheckoutOrderConfirmationActivity_GeneratedInjector) activity.generatedComponent()).injectActivity((CheckoutOrderConfirmationActivity) activity);
    }
  }
}
