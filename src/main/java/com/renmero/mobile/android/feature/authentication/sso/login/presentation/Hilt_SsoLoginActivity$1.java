/*
 * Listener that performs Hilt member injection on an SsoLoginActivity when the activity's context
 * becomes available.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SsoLoginActivity$1 implements OnContextAvailableListener {
  /**
   * The activity whose injected flag and component this listener reads and updates.
   */
  public final Hilt_SsoLoginActivity activity;

  public Hilt_SsoLoginActivity$1(SsoLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SsoLoginActivity activity = this.activity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      // Set before injecting, so a repeated callback skips injection.
      activity.injected = true;
      ((SsoLoginActivity_GeneratedInjector) activity.generatedComponent()).injectSsoLoginActivity((SsoLoginActivity) activity);
    }
  }
}
