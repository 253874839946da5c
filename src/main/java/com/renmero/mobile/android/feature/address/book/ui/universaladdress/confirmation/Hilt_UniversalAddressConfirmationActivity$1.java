/*
 * Listener that Hilt_UniversalAddressConfirmationActivity's constructor registers; when the
 * activity's context becomes available, it asks the activity for its generated component and
 * injects UniversalAddressConfirmationActivity through the matching entry point.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UniversalAddressConfirmationActivity$1 implements OnContextAvailableListener {
  public Hilt_UniversalAddressConfirmationActivity$1(UniversalAddressConfirmationActivity activity) {
    this.activity = activity;
  }

  public final Hilt_UniversalAddressConfirmationActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      // The flag is set before the injection call, so later context callbacks on the same activity
      // instance skip the block even if injection did not complete.
      activity.injected = true;
      ((UniversalAddressConfirmationActivity_GeneratedInjector) activity.generatedComponent()).injectUniversalAddressConfirmationActivity((UniversalAddressConfirmationActivity) activity);
    }
  }
}
