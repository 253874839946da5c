/*
 * Empty class that carries only scope and qualifier metadata annotations for the saved-recipes
 * ViewModel.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedRecipesViewModel_Factory {
}
