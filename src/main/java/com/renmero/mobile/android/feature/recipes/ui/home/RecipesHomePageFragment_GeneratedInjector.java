/*
 * Entry point installed in FragmentComponent for RecipesHomePageFragment. It declares no methods,
 * so the fragment's component only needs to be castable to it.
 */
package com.renmero.mobile.android.feature.recipes.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecipesHomePageFragment.class
)
@GeneratedEntryPoint
public interface RecipesHomePageFragment_GeneratedInjector {

}
