/*
 * Hilt entry point installed in FragmentComponent; Hilt_PharmacyWebViewDialogFragment casts its
 * fragment component to this interface during onAttach and calls inject once per instance.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PharmacyWebViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PharmacyWebViewDialogFragment_GeneratedInjector {
  void inject(PharmacyWebViewDialogFragment pharmacyWebViewDialogFragment);
}
