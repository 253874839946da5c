/*
 * Empty builder interface tagged with Epoxy's EpoxyBuildScope annotation.
 */
package com.renmero.mobile.android.lib.recipes.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface RecipeHomePageComponentsCarouselModelBuilder {}
