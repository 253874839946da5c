/*
 * Dagger factory typed as Factory<FiltersViewModel>, through whose get() the graph requests that
 * view model; the class declares no provider fields.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {

    @Override
    public final FiltersViewModel get() {

        throw null;

    }

}
