/*
 * Listener that Hilt_UniversalAddressFormActivity's constructor registers; when the activity's
 * context becomes available, it obtains the activity component and injects
 * UniversalAddressFormActivity through its generated entry point.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UniversalAddressFormActivity$1 implements OnContextAvailableListener {
  public Hilt_UniversalAddressFormActivity$1(UniversalAddressFormActivity activity) {
    this.activity = activity;
  }

  public final Hilt_UniversalAddressFormActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      // The flag is flipped before injecting, so any repeated context callback skips the block,
      // including one that arrives after a failed injection.
      activity.injected = true;
      ((UniversalAddressFormActivity_GeneratedInjector) activity.generatedComponent()).injectUniversalAddressFormActivity((UniversalAddressFormActivity) activity);
    }
  }
}
