/*
 * Runs field injection for a PostalCodeLookupActivity when its context becomes available, using
 * the activity's injected flag so repeated context callbacks inject only once.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PostalCodeLookupActivity$1 implements OnContextAvailableListener {
  public Hilt_PostalCodeLookupActivity$1(final PostalCodeLookupActivity activity) {
    this.activity = activity;
  }

  public final Hilt_PostalCodeLookupActivity activity;

  @Override
  public final void onContextAvailable(final Context context) {
    if (!activity.injected) {
      // The flag is set before injecting, so any later callback sees it and skips.
      activity.injected = true;
      ((PostalCodeLookupActivity_GeneratedInjector) activity.generatedComponent()).injectPostalCodeLookupActivity((PostalCodeLookupActivity) activity);
    }
  }

}
