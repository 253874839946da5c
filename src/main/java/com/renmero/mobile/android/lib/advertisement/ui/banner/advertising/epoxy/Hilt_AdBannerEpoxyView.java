/*
 * Banner view base, built on BannerEpoxyView, that hooks an AdBannerEpoxyView into Hilt's
 * view-level component while it is being constructed. The constructor calls generatedComponent(),
 * which creates a ViewComponentManager for this view if none exists yet, casts the returned
 * component to AdBannerEpoxyView_GeneratedInjector and injects the view. The generatedComponent()
 * and componentManager() accessors share the single componentManager field, so whichever runs
 * first creates the manager and later calls reuse it.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy;

import android.content.Context;
import android.util.AttributeSet;

import com.renmero.mobile.android.lib.advertisement.ui.BannerEpoxyView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AdBannerEpoxyView extends BannerEpoxyView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;
  public boolean injected;

  public Hilt_AdBannerEpoxyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The injected flag stops a second injection on the same instance.
    if (!injected) {
      injected = true;
      ((AdBannerEpoxyView_GeneratedInjector) generatedComponent()).injectAdBannerEpoxyView((AdBannerEpoxyView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
