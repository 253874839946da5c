/*
 * Context listener registered by the Hilt_BookSlotActivity constructor; when the context arrives
 * it fetches the activity component and hands the activity to BookSlotActivity_GeneratedInjector.
 */
package com.renmero.mobile.android.feature.slot.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, as soon as its context is available.
class Hilt_BookSlotActivity$1 implements OnContextAvailableListener {
  public final Hilt_BookSlotActivity activity;

  public Hilt_BookSlotActivity$1(BookSlotActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_BookSlotActivity activity = this.activity;
    // The flag is set before injecting, so a repeated or reentrant callback finds it true and
    // skips a second injection.
    if (!activity.injected) {
      activity.injected = true;
      ((BookSlotActivity_GeneratedInjector) activity.generatedComponent()).injectActivity((BookSlotActivity) activity);
    }
  }
}
