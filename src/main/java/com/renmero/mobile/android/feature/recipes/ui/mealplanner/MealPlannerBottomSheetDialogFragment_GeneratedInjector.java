/*
 * Hilt entry point installed in FragmentComponent for MealPlannerBottomSheetDialogFragment; it
 * declares no methods, so nothing is injected through it.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MealPlannerBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealPlannerBottomSheetDialogFragment_GeneratedInjector {
}
