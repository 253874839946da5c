package com.renmero.mobile.android.feature.subscriptions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Hilt_DeliveryPassSettingsActivity casts its generated component to this type to
 * inject.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DeliveryPassSettingsActivity.class)
@GeneratedEntryPoint
public interface DeliveryPassSettingsActivity_GeneratedInjector {
    void injectDeliveryPassSettingsActivity(DeliveryPassSettingsActivity deliveryPassSettingsActivity);
}
