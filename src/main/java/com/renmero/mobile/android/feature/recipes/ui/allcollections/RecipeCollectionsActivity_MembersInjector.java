/*
 * Dagger members injector for RecipeCollectionsActivity.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RecipeCollectionsActivity_MembersInjector implements MembersInjector<RecipeCollectionsActivity> {
    /**
     * The body is empty, so the instance is returned unchanged.
     */
    @Override
    public void injectMembers(RecipeCollectionsActivity instance) {
    }
}
