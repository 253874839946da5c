/*
 * Context-available callback that runs Hilt injection for RedeemLoyaltyActivity through the
 * activity's generated component, guarded by the injected flag that lives on the activity itself.
 */
package com.renmero.mobile.android.feature.checkout.ui.loyalty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RedeemLoyaltyActivity$1 implements OnContextAvailableListener {
  public final Hilt_RedeemLoyaltyActivity activity;

  public Hilt_RedeemLoyaltyActivity$1(RedeemLoyaltyActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_RedeemLoyaltyActivity activity = this.activity;
    // The flag is set before inject runs, so a later or re-entrant callback sees true and skips
    // the cast and the inject call.
    if (!activity.injected) {
      activity.injected = true;
      ((RedeemLoyaltyActivity_GeneratedInjector) activity.generatedComponent()).inject((RedeemLoyaltyActivity) activity);
    }
  }
}
