/*
 * Context-available listener that performs DeliveryChannelActivity's Hilt injection: the activity
 * registers it from its constructor, and the callback injects through the activity's generated
 * component.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeliveryChannelActivity$1 implements OnContextAvailableListener {
  public Hilt_DeliveryChannelActivity$1(DeliveryChannelActivity activity) {
    this.activity = activity;
  }

  public final Hilt_DeliveryChannelActivity activity;

  // Injects the activity once, as soon as a context is available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DeliveryChannelActivity activity = this.activity;
    if (!activity.injected) {
      // Set before injecting, so a repeat callback skips injection; if injection throws, the flag
      // still stays true.
      activity.injected = true;
      ((DeliveryChannelActivity_GeneratedInjector) activity.generatedComponent()).injectDeliveryChannelActivity((DeliveryChannelActivity) activity);
    }
  }
}
