/*
 * Groups two Dagger modules for the store selector view model, both installed in
 * ViewModelComponent. Neither module declares any binding.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = StoreSelectorViewModel.class)
public final class StoreSelectorViewModel_HiltModules {

    /**
     * Empty static module, so it contributes no bindings to ViewModelComponent.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule {

    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {

    }

}
