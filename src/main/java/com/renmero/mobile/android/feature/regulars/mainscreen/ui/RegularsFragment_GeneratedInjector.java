/*
 * Entry point in the fragment component: Hilt_RegularsFragment casts its generated component to
 * this type and calls inject on the first attach.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegularsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegularsFragment_GeneratedInjector {
  void inject(RegularsFragment regularsFragment);
}
