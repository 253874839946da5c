/*
 * Dagger factory for the WindowSizeProvider binding, holding no injected providers; get is the
 * only member, and it takes no inputs from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.ui.WindowSizeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideWindowSizeProviderFactory implements Factory<WindowSizeProvider> {
    @Override
    public final WindowSizeProvider get() {
        throw null;
    }
}
