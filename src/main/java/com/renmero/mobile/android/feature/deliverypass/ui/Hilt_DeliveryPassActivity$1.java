/*
 * Context-available listener for DeliveryPassActivity that only forwards to injectIfNecessary,
 * where the injected flag limits injection to the first callback.
 */
package com.renmero.mobile.android.feature.deliverypass.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeliveryPassActivity$1 implements OnContextAvailableListener {
  public Hilt_DeliveryPassActivity$1(DeliveryPassActivity activity) {
    this.activity = activity;
  }

  public final Hilt_DeliveryPassActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNecessary();
  }
}
