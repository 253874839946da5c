/*
 * Hilt base for SummaryWidget that injects the widget's members from its three-argument
 * constructor. The constructor sets injected before calling inject. Both generatedComponent() and
 * componentManager() create the shared ViewComponentManager on first use, so the manager exists
 * whichever of them runs first.
 */
package com.renmero.mobile.android.lib.summarywidget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SummaryWidget extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected = false;

  public Hilt_SummaryWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The flag limits injection to a single run for this instance.
    if (!injected) {
      injected = true;
      ((SummaryWidget_GeneratedInjector) generatedComponent()).inject((SummaryWidget) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (viewComponentManager == null) {
      viewComponentManager = new ViewComponentManager(this, false);
    }
    return viewComponentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = new ViewComponentManager(this, false);
    }
    return viewComponentManager;
  }
}
