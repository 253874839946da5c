/*
 * Base ConstraintLayout that injects its SmallCounter subclass through Hilt during construction:
 * the constructor sets injected, fetches the view component from generatedComponent, casts it to
 * SmallCounter_GeneratedInjector and hands over itself cast to SmallCounter. generatedComponent
 * and componentManager both lazily create one ViewComponentManager, built here with false as its
 * second argument, and reuse it on every later call.
 */
package com.renmero.mobile.core.basket.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SmallCounter extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_SmallCounter(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!injected) {
      injected = true;
      SmallCounter_GeneratedInjector injector = (SmallCounter_GeneratedInjector) generatedComponent();
      SmallCounter uncheckedView = (SmallCounter) this;
      injector.injectSmallCounter(uncheckedView);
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
