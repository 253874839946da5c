/*
 * Member injector for the saved-recipes activity; injectMembers has an empty body, so nothing is
 * set on the instance passed in.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SavedRecipesActivity_MembersInjector implements MembersInjector<SavedRecipesActivity> {
    @Override
    public void injectMembers(SavedRecipesActivity instance) {
    }
}
