/*
 * Dagger factory typed as Factory<FopFilteringViewModel>, through whose get() the graph requests
 * that view model; the class holds no provider fields.
 */
package com.renmero.mobile.android.feature.filters.ui.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FopFilteringViewModel_Factory implements Factory<FopFilteringViewModel> {

    @Override
    public final FopFilteringViewModel get() {

        throw null;

    }

}
