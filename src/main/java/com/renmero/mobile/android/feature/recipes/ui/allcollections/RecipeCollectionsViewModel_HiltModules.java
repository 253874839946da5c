/*
 * Groups the two Hilt modules tied to RecipeCollectionsViewModel: one installed in the ViewModel
 * component and one in the activity-retained component.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecipeCollectionsViewModel.class
)
public final class RecipeCollectionsViewModel_HiltModules {
  /**
   * Abstract with no members, so it adds no bindings to the ViewModel component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component, which outlives individual activity instances.
   * ProvideFactory is named after this module.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
