/*
 * LinearLayout base that hooks a HorizontalBannerEpoxyViewModel into Hilt's view-level component
 * during construction. The constructor asks generatedComponent() for the component, which builds a
 * ViewComponentManager for this view if the field is still null, then casts it to
 * HorizontalBannerEpoxyViewModel_GeneratedInjector and injects the view. Both accessors read and
 * fill the same componentManager field, so the first call creates the manager and every later call
 * returns that same one.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HorizontalBannerEpoxyViewModel extends LinearLayout implements
    GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_HorizontalBannerEpoxyViewModel(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Guarded by injected so injection runs at most once for this instance.
    if (!injected) {
      injected = true;
      ((HorizontalBannerEpoxyViewModel_GeneratedInjector) generatedComponent()).injectHorizontalBannerEpoxyViewModel((HorizontalBannerEpoxyViewModel) this);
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
