package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for StoreSelectorViewModel; both nested modules declare no bindings.
 */
@OriginatingElement
public final class StoreSelectorViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {

    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {

    }

}
