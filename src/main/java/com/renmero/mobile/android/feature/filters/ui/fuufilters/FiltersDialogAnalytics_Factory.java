/*
 * Dagger factory typed as Factory<FiltersDialogAnalytics>, through whose get() the dependency
 * graph asks for that analytics object; it keeps no provider fields.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersDialogAnalytics_Factory implements Factory<FiltersDialogAnalytics> {

    @Override
    public final FiltersDialogAnalytics get() {

        throw null;

    }

}
