/*
 * Declares the Dagger Factory type that is registered for MealPlannerViewModel.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerViewModel_Factory implements Factory<MealPlannerViewModel> {
  @Override
  public MealPlannerViewModel get() {
    throw null;
  }
}
