/*
 * Hilt entry point installed in the fragment component for BrowsePromotionsContainerFragment. It
 * declares no methods, so the fragment base class only casts its component to this type.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BrowsePromotionsContainerFragment.class)
@GeneratedEntryPoint
public interface BrowsePromotionsContainerFragment_GeneratedInjector {
}
