/*
 * Hilt entry point installed in the fragment component. Its single method lets
 * NorvoLixTabFragment's members be injected, and OriginatingElement ties it to that fragment
 * class.
 */
package com.renmero.mobile.android.feature.norvolix.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NorvoLixTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NorvoLixTabFragment_GeneratedInjector {
  void inject(NorvoLixTabFragment norvoLixTabFragment);
}
