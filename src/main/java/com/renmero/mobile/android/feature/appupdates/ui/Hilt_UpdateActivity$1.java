/*
 * Context-available listener that the Hilt_UpdateActivity constructor registers; it injects
 * UpdateActivity through the generated component and sets the activity's injected flag first, so
 * any later callback skips injection.
 */
package com.renmero.mobile.android.feature.appupdates.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UpdateActivity$1 implements OnContextAvailableListener {
  public final Hilt_UpdateActivity activity;

  public Hilt_UpdateActivity$1(UpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_UpdateActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((UpdateActivity_GeneratedInjector) activity.generatedComponent()).inject((UpdateActivity) activity);
    }
  }
}
