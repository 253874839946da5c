/*
 * Entry point installed in the activity component; the context listener casts the activity's
 * component to this type and calls inject on the saved-recipes activity.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SavedRecipesActivity.class
)
@GeneratedEntryPoint
public interface SavedRecipesActivity_GeneratedInjector {
    public void inject(SavedRecipesActivity unused);
}
