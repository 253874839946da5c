/*
 * Dagger factory for a Boolean binding tied to FopFilteringViewModel's KeyModule; get() always
 * returns the shared Boolean.TRUE constant, so nothing is computed or allocated per call.
 */
package com.renmero.mobile.android.feature.filters.ui.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FopFilteringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {

        return Boolean.TRUE;

    }

    public static final class InstanceHolder {

    }

}
