/*
 * Entry point installed in ActivityComponent that lets Hilt inject a PaymentConfirmationActivity
 * instance.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentConfirmationActivity.class)
@InstallIn({ ActivityComponent.class })
@GeneratedEntryPoint
public interface PaymentConfirmationActivity_GeneratedInjector
{
    // Called once by the context-available listener, with the activity cast to its concrete type.
    void injectPaymentConfirmationActivity(PaymentConfirmationActivity p0);
}
