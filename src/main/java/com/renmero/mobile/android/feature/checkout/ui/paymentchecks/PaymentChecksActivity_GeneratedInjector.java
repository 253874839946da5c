/*
 * Hilt entry point installed in ActivityComponent; the context listener casts the activity's
 * generated component to this type and calls inject on PaymentChecksActivity.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentChecksActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentChecksActivity_GeneratedInjector {
  void inject(PaymentChecksActivity paymentChecksActivity);
}
