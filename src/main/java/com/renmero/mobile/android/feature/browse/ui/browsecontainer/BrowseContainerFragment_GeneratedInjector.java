/*
 * Entry point installed in Hilt's FragmentComponent; the fragment's base class casts its component
 * to this interface and calls inject() once, from onAttach, to fill the fragment.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseContainerFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface BrowseContainerFragment_GeneratedInjector {
  void inject(BrowseContainerFragment browseContainerFragment);
}
