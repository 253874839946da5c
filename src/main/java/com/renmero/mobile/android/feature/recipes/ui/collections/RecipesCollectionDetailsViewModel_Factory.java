/*
 * Carries Dagger's scope, qualifier and DaggerGenerated markers for
 * RecipesCollectionDetailsViewModel but declares no members and implements no interface.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipesCollectionDetailsViewModel_Factory {
}
