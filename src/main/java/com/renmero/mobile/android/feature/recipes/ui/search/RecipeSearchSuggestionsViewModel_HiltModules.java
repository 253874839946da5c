/*
 * Groups two empty Hilt modules for the search-suggestions ViewModel: one is installed in the
 * ViewModel component and the other in the activity-retained component.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecipeSearchSuggestionsViewModel.class
)
public final class RecipeSearchSuggestionsViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    /**
     * Installed in the activity-retained component, which outlives the activity across
     * configuration changes.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
