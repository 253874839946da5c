/*
 * Hilt entry point installed in the fragment component. Hilt_BrowseItemsFragment casts its
 * component to this type and calls inject once per fragment instance, on the first attach.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BrowseItemsFragment.class)
@GeneratedEntryPoint
public interface BrowseItemsFragment_GeneratedInjector {
  void inject(BrowseItemsFragment browseItemsFragment);
}
