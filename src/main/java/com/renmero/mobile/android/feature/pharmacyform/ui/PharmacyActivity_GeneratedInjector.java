/*
 * Hilt entry point installed in ActivityComponent for PharmacyActivity; it declares no methods, so
 * Hilt_PharmacyActivity only casts its component to this type.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PharmacyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PharmacyActivity_GeneratedInjector {
}
