/*
 * Hilt entry point installed in the activity component. The activity's component is cast to this
 * type, and injectActivity is called from the context-available listener to inject
 * CheckoutOrderConfirmationActivity.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutOrderConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutOrderConfirmationActivity_GeneratedInjector {
  void injectActivity(CheckoutOrderConfirmationActivity activity);
}
