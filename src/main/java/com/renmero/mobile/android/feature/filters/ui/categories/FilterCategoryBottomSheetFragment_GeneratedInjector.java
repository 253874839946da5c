/*
 * Empty entry point interface in FragmentComponent for FilterCategoryBottomSheetFragment, used
 * only as the cast target of the component in the Hilt base class.
 */
package com.renmero.mobile.android.feature.filters.ui.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FilterCategoryBottomSheetFragment.class
)
public interface FilterCategoryBottomSheetFragment_GeneratedInjector {
}
