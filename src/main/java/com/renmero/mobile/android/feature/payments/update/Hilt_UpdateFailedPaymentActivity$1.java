/*
 * Listener that injects an UpdateFailedPaymentActivity through its generated activity component
 * when a context becomes available for it.
 */
package com.renmero.mobile.android.feature.payments.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UpdateFailedPaymentActivity$1 implements OnContextAvailableListener
{
    public final Hilt_UpdateFailedPaymentActivity activity;

    public Hilt_UpdateFailedPaymentActivity$1(final UpdateFailedPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        // The injected flag is set before the injector is called, so a later context callback
        // skips injection and members are injected at most once.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((UpdateFailedPaymentActivity_GeneratedInjector)this.activity.generatedComponent()).injectUpdateFailedPaymentActivity((UpdateFailedPaymentActivity)this.activity);
        }
    }
}
