/*
 * Listener the Hilt activity base class registers to inject the activity when its context first
 * becomes available. The shared injected flag turns any later callback into a no-op.
 */
package com.renmero.mobile.android.feature.carriers.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CarrierBookSlotActivity$1 implements OnContextAvailableListener {
  public Hilt_CarrierBookSlotActivity$1(CarrierBookSlotActivity activity) {
    this.activity = activity;
  }

  public final Hilt_CarrierBookSlotActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated callback cannot inject the same instance
    // twice.
    if (!activity.injected) {
      activity.injected = true;
      ((CarrierBookSlotActivity_GeneratedInjector) activity.generatedComponent()).inject((CarrierBookSlotActivity) activity);
    }
  }
}
