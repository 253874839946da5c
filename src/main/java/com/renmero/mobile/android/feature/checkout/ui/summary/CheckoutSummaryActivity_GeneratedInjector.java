package com.renmero.mobile.android.feature.checkout.ui.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Hilt_CheckoutSummaryActivity casts its generated component to this type to
 * inject.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CheckoutSummaryActivity.class)
@GeneratedEntryPoint
public interface CheckoutSummaryActivity_GeneratedInjector {
    void injectCheckoutSummaryActivity(CheckoutSummaryActivity checkoutSummaryActivity);
}
