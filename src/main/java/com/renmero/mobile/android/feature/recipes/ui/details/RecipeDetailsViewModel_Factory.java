/*
 * Declares no members and only carries Dagger's qualifier and scope metadata annotations for
 * RecipeDetailsViewModel_Factory.
 */
package com.renmero.mobile.android.feature.recipes.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecipeDetailsViewModel_Factory {
}
