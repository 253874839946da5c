/*
 * Dagger factory typed to ShowFilterDialog, holding no fields or provider references; get is the
 * single method it declares.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.filters.ui.ShowFilterDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FiltersModule_ProvideShowFilterDialogFactory implements Factory<ShowFilterDialog> {
    @Override
    public final ShowFilterDialog get() {
        throw null;
    }
}
