/*
 * Hilt entry point installed in FragmentComponent; Hilt_PharmacyDeleteConfirmationDialog casts its
 * fragment component to this interface in onAttach and calls inject once per instance.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PharmacyDeleteConfirmationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PharmacyDeleteConfirmationDialog_GeneratedInjector {
  void inject(PharmacyDeleteConfirmationDialog pharmacyDeleteConfirmationDialog);
}
