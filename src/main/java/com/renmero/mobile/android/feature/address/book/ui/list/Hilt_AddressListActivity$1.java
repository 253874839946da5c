/*
 * Listener that Hilt_AddressListActivity's constructor registers; when the activity's context
 * becomes available, it fetches the activity component and injects the activity through the
 * generated entry point.
 */
package com.renmero.mobile.android.feature.address.book.ui.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddressListActivity$1 implements OnContextAvailableListener {
  public Hilt_AddressListActivity$1(AddressListActivity activity) {
    this.activity = activity;
  }

  public final Hilt_AddressListActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      // The flag is set before the inject call, so any later context callback skips injection even
      // if this call does not finish.
      activity.injected = true;
      ((AddressListActivity_GeneratedInjector) activity.generatedComponent()).injectAddressListActivity((AddressListActivity) activity);
    }
  }
}
