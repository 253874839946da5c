/*
 * Listener that performs member injection for a ReAuthDialogActivity once its context becomes
 * available. It does this by asking the activity's component for the matching injector.
 */
package com.renmero.mobile.android.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ReAuthDialogActivity$1 implements OnContextAvailableListener {
    public final Hilt_ReAuthDialogActivity activity;

    public Hilt_ReAuthDialogActivity$1(ReAuthDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ReAuthDialogActivity activity = this.activity;
        // The activity's own injected flag is set before inject is called. A repeated callback on
        // the same activity therefore skips injection, so fields are injected at most once.
        if (!activity.injected) {
            activity.injected = true;
            ((ReAuthDialogActivity_GeneratedInjector) activity.generatedComponent()).inject((ReAuthDialogActivity) activity);
        }
    }
}
