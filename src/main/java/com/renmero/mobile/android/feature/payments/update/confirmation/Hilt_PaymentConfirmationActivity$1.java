/*
 * Listener that injects a PaymentConfirmationActivity through its generated activity component
 * when a context becomes available for it.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PaymentConfirmationActivity$1 implements OnContextAvailableListener
{
    public final Hilt_PaymentConfirmationActivity activity;

    public Hilt_PaymentConfirmationActivity$1(final PaymentConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        // The injected flag is set before the injector is called, so a later context callback
        // skips injection and members are injected at most once.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PaymentConfirmationActivity_GeneratedInjector)this.activity.generatedComponent()).injectPaymentConfirmationActivity((PaymentConfirmationActivity)this.activity);
        }
    }
}
