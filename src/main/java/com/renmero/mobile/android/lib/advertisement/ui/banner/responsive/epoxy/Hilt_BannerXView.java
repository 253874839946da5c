/*
 * FrameLayout base that hooks a BannerXView into Hilt's view-level component while it is
 * constructed. The constructor gets the component from generatedComponent(), which creates a
 * ViewComponentManager for this view when the field is null, casts it to
 * BannerXView_GeneratedInjector and injects the view. Both accessors share the componentManager
 * field, so the manager is built once and reused.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BannerXView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;
  public boolean injected;

  public Hilt_BannerXView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The injected flag keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((BannerXView_GeneratedInjector) generatedComponent()).injectBannerXView((BannerXView) this);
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
