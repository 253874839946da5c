/*
 * Context-available callback that Hilt_NotificationsIncentiveActivity registers in its
 * constructor; when the activity's context arrives, it injects the activity through the activity's
 * generated component, and the activity's injected flag keeps repeated callbacks from injecting
 * twice.
 */
package com.renmero.mobile.android.lib.notificationsincentive;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NotificationsIncentiveActivity$1 implements OnContextAvailableListener {
  public final Hilt_NotificationsIncentiveActivity activity;

  public Hilt_NotificationsIncentiveActivity$1(NotificationsIncentiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_NotificationsIncentiveActivity activity = this.activity;
    // Inject the activity only once, when its context first becomes available.
    if (!activity.injected) {
      // generatedComponent returns Object, so it is cast to the injector interface that declares
      // inject for the concrete activity type.
      activity.injected = true;
      ((NotificationsIncentiveActivity_GeneratedInjector) activity.generatedComponent()).inject((NotificationsIncentiveActivity) activity);
    }
  }
}
