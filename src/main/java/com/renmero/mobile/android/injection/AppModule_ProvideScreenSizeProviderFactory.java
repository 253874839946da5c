/*
 * Dagger factory for the ScreenSizeProvider binding; it carries no fields or constructor
 * arguments, so nothing from the graph reaches its get method.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideScreenSizeProviderFactory implements Factory<ScreenSizeProvider> {
    @Override
    public final ScreenSizeProvider get() {
        throw null;
    }
}
