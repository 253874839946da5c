/*
 * Context-available listener that injects CheckoutWalkActivity at most once: the
 * Hilt_CheckoutWalkActivity constructor registers it, and when the context arrives it checks the
 * activity's injected flag, sets it, then injects through the activity's component.
 */
package com.renmero.mobile.android.feature.cow.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CheckoutWalkActivity$1 implements OnContextAvailableListener {
    public final Hilt_CheckoutWalkActivity activity;

    public Hilt_CheckoutWalkActivity$1(CheckoutWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CheckoutWalkActivity activity = this.activity;
        if(!activity.injected) {
            activity.injected = true;
            ((CheckoutWalkActivity_GeneratedInjector)activity.generatedComponent()).inject((CheckoutWalkActivity)activity);
        }

    }
}
