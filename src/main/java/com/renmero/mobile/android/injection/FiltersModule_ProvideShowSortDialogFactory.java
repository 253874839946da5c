/*
 * Dagger factory for the ShowSortDialog binding under the Factory contract, with no stored
 * dependencies and get as its only member.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.filters.ui.ShowSortDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FiltersModule_ProvideShowSortDialogFactory implements Factory<ShowSortDialog> {
    @Override
    public final ShowSortDialog get() {
        throw null;
    }
}
