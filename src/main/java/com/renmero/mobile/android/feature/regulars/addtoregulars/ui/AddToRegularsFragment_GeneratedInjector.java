/*
 * Hilt entry point installed in the fragment component; Hilt_AddToRegularsFragment casts its
 * component to this type and calls inject on first attach.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddToRegularsFragment.class
)
public interface AddToRegularsFragment_GeneratedInjector {
  void inject(AddToRegularsFragment fragment);
}
