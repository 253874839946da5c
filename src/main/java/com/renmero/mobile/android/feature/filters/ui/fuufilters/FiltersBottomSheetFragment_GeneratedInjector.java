/*
 * Empty Hilt entry-point interface installed in FragmentComponent for FiltersBottomSheetFragment;
 * the generated base class casts its component to this type during attach.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FiltersBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FiltersBottomSheetFragment_GeneratedInjector {
}
