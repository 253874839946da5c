/*
 * MembersInjector for RecipeDetailsActivity whose injectMembers leaves the given instance
 * untouched, so injecting through it sets no fields.
 */
package com.renmero.mobile.android.feature.recipes.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecipeDetailsActivity_MembersInjector implements MembersInjector<RecipeDetailsActivity> {
  @Override
  public void injectMembers(RecipeDetailsActivity instance) {
  }
}
