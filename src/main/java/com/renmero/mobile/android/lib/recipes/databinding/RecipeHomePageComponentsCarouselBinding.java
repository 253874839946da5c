/*
 * View binding that keeps the root view and the ResizableCarousel passed to its constructor, and
 * returns the root from getRoot.
 */
package com.renmero.mobile.android.lib.recipes.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.carousel.ResizableCarousel;
import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator;

public final class RecipeHomePageComponentsCarouselBinding implements ViewBinding {
  public final View rootView;

  public final ResizableCarousel carousel;

  public RecipeHomePageComponentsCarouselBinding(View rootView,
      IndefinitePagerIndicator indicator, ResizableCarousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  /**
   * The root is typed as a plain View, so callers get no layout-specific type from it and must
   * cast if they need one.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
