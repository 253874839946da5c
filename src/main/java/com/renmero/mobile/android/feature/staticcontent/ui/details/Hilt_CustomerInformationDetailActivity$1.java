/*
 * Context-available listener that injects the detail activity at most once: when the context
 * arrives it checks the activity's injected flag and, if unset, asks the activity component to
 * inject it.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CustomerInformationDetailActivity$1 implements OnContextAvailableListener {
  public Hilt_CustomerInformationDetailActivity$1(CustomerInformationDetailActivity activity) {
    this.activity = activity;
  }
  public final Hilt_CustomerInformationDetailActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    Hilt_CustomerInformationDetailActivity activity = this.activity;
    if (!activity.injected) {
      // Setting the flag before injecting means any later callback skips injection, even if this
      // injection throws.
      activity.injected = true;
      ((CustomerInformationDetailActivity_GeneratedInjector) activity.generatedComponent()).inject((CustomerInformationDetailActivity) activity);
    }
  }
}
