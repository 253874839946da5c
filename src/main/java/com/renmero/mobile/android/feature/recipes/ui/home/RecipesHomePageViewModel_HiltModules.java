/*
 * Groups the Hilt modules for RecipesHomePageViewModel. BindsModule is installed in the ViewModel
 * component and KeyModule in the activity-retained component, and neither module declares any
 * members.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecipesHomePageViewModel.class
)
public final class RecipesHomePageViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public final static class KeyModule {
    }
}
