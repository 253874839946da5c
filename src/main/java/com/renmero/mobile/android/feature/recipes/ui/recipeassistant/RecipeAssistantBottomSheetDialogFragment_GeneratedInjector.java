/*
 * Hilt entry point installed in FragmentComponent for RecipeAssistantBottomSheetDialogFragment;
 * with no methods declared, the sheet's base class only casts the component to it.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecipeAssistantBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipeAssistantBottomSheetDialogFragment_GeneratedInjector {
}
