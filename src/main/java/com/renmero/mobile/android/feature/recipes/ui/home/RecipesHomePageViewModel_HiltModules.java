package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This groups two modules, BindsModule and KeyModule. Neither declares any bindings here.
 */
@OriginatingElement
public final class RecipesHomePageViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public final static class KeyModule {
    }
}
