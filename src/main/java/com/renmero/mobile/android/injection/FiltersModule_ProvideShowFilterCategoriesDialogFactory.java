/*
 * Dagger factory for the ShowFilterCategoriesDialog binding; it keeps no dependencies, and the
 * Factory contract's get is the one member it overrides.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.filters.ui.ShowFilterCategoriesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FiltersModule_ProvideShowFilterCategoriesDialogFactory implements Factory<ShowFilterCategoriesDialog> {
    @Override
    public final ShowFilterCategoriesDialog get() {
        throw null;
    }
}
