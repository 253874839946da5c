/*
 * Hilt entry point for FeatureFlagsActivity, installed in the activity component. It declares no
 * methods, and Hilt_FeatureFlagsActivity only casts its component to this type.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeatureFlagsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeatureFlagsActivity_GeneratedInjector {
}
