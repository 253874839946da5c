/*
 * Member injector for the search-results activity; the empty injectMembers body sets nothing on
 * the given instance.
 */
package com.renmero.mobile.android.feature.recipes.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecipeSearchResultsActivity_MembersInjector implements MembersInjector<RecipeSearchResultsActivity> {
    @Override
    public void injectMembers(RecipeSearchResultsActivity instance) {
    }
}
