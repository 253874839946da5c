package com.renmero.mobile.android.feature.filters.ui.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class is an entry point into the Hilt generated component.
 */
@OriginatingElement(
    topLevelClass = FopSortingBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FopSortingBottomSheetFragment_GeneratedInjector {

}
