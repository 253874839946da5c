/*
 * Dagger factory that provides the RecipeToHomeLauncher binding by constructing
 * RecipeToHomeLauncherImpl directly, with nothing injected into it.
 */
package com.renmero.mobile.android.feature.recipes.di;

import com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeLauncherImpl;
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToHomeLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipeNavigationModule_ProvideRecipeNavigationModuleFactory implements Factory<RecipeToHomeLauncher> {

    public static final class InstanceHolder {
    }

    /**
     * The binding carries no scope, so each get() call builds a new launcher instead of handing
     * back a shared one.
     */
    @Override
    public final RecipeToHomeLauncher get() {
        return new RecipeToHomeLauncherImpl();
    }
}
