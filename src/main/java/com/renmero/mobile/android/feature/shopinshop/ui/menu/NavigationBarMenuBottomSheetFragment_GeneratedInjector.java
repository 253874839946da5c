/*
 * Hilt entry point installed in FragmentComponent for NavigationBarMenuBottomSheetFragment; it
 * declares no methods, so its base class only casts the component to it.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavigationBarMenuBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NavigationBarMenuBottomSheetFragment_GeneratedInjector {
}
