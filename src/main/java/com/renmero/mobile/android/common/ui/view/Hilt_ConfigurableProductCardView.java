/*
 * Base view for ConfigurableProductCardView that injects the instance during construction. It does
 * this by casting its Hilt view component to ConfigurableProductCardView_GeneratedInjector. The
 * component manager is created lazily by whichever of generatedComponent or componentManager runs
 * first, and both methods then share that one manager.
 */
package com.renmero.mobile.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.renmero.mobile.android.lib.advertisement.ui.BannerEpoxyView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ConfigurableProductCardView extends BannerEpoxyView implements GeneratedComponentManagerHolder {
  /**
   * Stays null until generatedComponent or componentManager first runs.
   */
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_ConfigurableProductCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The flag limits injection to once per instance.
    if (!injected) {
      injected = true;
      ((ConfigurableProductCardView_GeneratedInjector) generatedComponent()).injectConfigurableProductCardView((ConfigurableProductCardView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Passing false makes the component come from the hosting activity rather than from a
      // fragment.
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
