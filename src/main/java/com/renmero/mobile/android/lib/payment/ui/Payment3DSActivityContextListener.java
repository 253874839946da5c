/*
 * Context-available callback that performs Hilt member injection on a Payment3DSActivity the first
 * time its context becomes available.
 */
package com.renmero.mobile.android.lib.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Payment3DSActivityContextListener implements OnContextAvailableListener {

    /**
     * Typed as the Hilt base class so the listener can reach its injected flag and
     * generatedComponent.
     */
    public final Hilt_Payment3DSActivity activity;

    public Payment3DSActivityContextListener(Payment3DSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_Payment3DSActivity activity1 = this.activity;
        // The flag lives on the activity and is set before injecting, so any later callback for
        // the same activity does nothing.
        if (!activity1.injected) {
            activity1.injected = true;
            ((Payment3DSActivity_GeneratedInjector) activity1.generatedComponent()).inject((Payment3DSActivity) activity1);
        }
    }
}
