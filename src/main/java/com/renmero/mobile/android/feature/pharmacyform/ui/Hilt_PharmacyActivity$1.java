/*
 * Listener that triggers injection of a PharmacyActivity once its Context becomes available, by
 * calling the activity's inject.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PharmacyActivity$1 implements OnContextAvailableListener {
  public Hilt_PharmacyActivity$1(PharmacyActivity activity) {
    this.activity = activity;
  }

  /**
   * Typed as the Hilt base class, whose protected inject is reachable here because both share a
   * package.
   */
  public final Hilt_PharmacyActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
