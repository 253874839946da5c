/*
 * Dagger MembersInjector for MealPlannerFragment; its injectMembers leaves the given fragment
 * unchanged.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MealPlannerFragment_MembersInjector implements MembersInjector<MealPlannerFragment> {
  @Override
  public void injectMembers(MealPlannerFragment instance) {
  }
}
