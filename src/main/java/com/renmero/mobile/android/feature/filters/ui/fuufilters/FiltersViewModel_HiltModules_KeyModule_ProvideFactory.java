/*
 * Dagger factory for a Boolean binding tied to FiltersViewModel's KeyModule; get() always returns
 * the shared Boolean.TRUE constant, so each call hands back the same instance.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {

        return Boolean.TRUE;

    }

    public static final class InstanceHolder {

    }

}
