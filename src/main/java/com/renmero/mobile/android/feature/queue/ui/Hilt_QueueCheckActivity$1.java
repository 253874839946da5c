/*
 * Context-available listener that injects QueueCheckActivity once: it checks and sets the
 * activity's shared injected flag, then passes the activity to the injector obtained by casting
 * the result of the activity's n().
 */
package com.renmero.mobile.android.feature.queue.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_QueueCheckActivity$1 implements OnContextAvailableListener {
  public final Hilt_QueueCheckActivity activity;

  public Hilt_QueueCheckActivity$1(QueueCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((QueueCheckActivity_GeneratedInjector) activity.n()).injectQueueCheckActivity((QueueCheckActivity) activity);
    }
  }
}
