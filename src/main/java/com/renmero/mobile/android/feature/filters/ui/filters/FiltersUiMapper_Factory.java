/*
 * Dagger factory for FiltersUiMapper whose get() calls the no-argument constructor, so each
 * request yields a fresh mapper and nothing is cached or injected into it.
 */
package com.renmero.mobile.android.feature.filters.ui.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FiltersUiMapper_Factory implements Factory<FiltersUiMapper> {

    @Override
    public final FiltersUiMapper get() {

        return new FiltersUiMapper();

    }

    public static final class InstanceHolder {

    }

}
