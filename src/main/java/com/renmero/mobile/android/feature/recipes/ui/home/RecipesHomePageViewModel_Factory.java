/*
 * Implements Dagger's Factory contract for RecipesHomePageViewModel. It has no fields, so get()
 * has no injected dependencies to pass on.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecipesHomePageViewModel_Factory implements Factory<RecipesHomePageViewModel> {

    @Override
    public RecipesHomePageViewModel get() {
        throw null;
    }
}
