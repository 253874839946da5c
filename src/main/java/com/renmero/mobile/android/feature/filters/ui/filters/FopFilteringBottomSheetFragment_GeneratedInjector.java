/*
 * Empty Hilt entry-point interface installed in FragmentComponent for
 * FopFilteringBottomSheetFragment; the generated fragment base casts its component to this type
 * while attaching.
 */
package com.renmero.mobile.android.feature.filters.ui.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FopFilteringBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FopFilteringBottomSheetFragment_GeneratedInjector {
}
