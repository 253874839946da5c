/*
 * Dagger members injector bound to RecipesCollectionDetailsActivity.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RecipesCollectionDetailsActivity_MembersInjector implements MembersInjector<RecipesCollectionDetailsActivity> {
    /**
     * No field is assigned here, so injection leaves the activity as it was.
     */
    @Override
    public void injectMembers(RecipesCollectionDetailsActivity instance) {
    }
}
