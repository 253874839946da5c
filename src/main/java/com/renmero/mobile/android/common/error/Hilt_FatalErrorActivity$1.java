/*
 * Listener that injects a Hilt_FatalErrorActivity's fields when its Context becomes available,
 * using the activity's component cast to FatalErrorActivity_GeneratedInjector.
 */
package com.renmero.mobile.android.common.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FatalErrorActivity$1 implements OnContextAvailableListener {
  public final Hilt_FatalErrorActivity activity;

  public Hilt_FatalErrorActivity$1(FatalErrorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FatalErrorActivity activity = this.activity;
    // Inject only once per activity instance
    if (!activity.injected) {
      // The flag is set before the injector runs, so it stays true even if injection throws
      // partway.
      activity.injected = true;
      ((FatalErrorActivity_GeneratedInjector) activity.generatedComponent())
          .injectFatalErrorActivity((FatalErrorActivity) activity);
    }
  }
}
