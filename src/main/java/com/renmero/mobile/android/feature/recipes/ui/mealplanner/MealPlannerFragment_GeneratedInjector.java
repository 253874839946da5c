/*
 * Hilt entry point in FragmentComponent through which Hilt_MealPlannerFragment injects
 * MealPlannerFragment on its first attach.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MealPlannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealPlannerFragment_GeneratedInjector {
    /**
     * Receives the fragment after the component object from n() has been cast to this interface.
     */
    void inject(MealPlannerFragment mealPlannerFragment);
}
