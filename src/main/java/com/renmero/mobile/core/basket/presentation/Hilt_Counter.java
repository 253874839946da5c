/*
 * Base ConstraintLayout that injects its Counter subclass through Hilt as soon as the layout
 * constructor returns. The constructor sets the injected flag, asks generatedComponent for the
 * view-scoped component, casts it to Counter_GeneratedInjector and passes itself in.
 * generatedComponent and componentManager share one lazily built ViewComponentManager, so
 * whichever runs first creates it and both use that same instance afterwards.
 */
package com.renmero.mobile.core.basket.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Counter extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_Counter(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!injected) {
      injected = true;
      Counter_GeneratedInjector injector = (Counter_GeneratedInjector) generatedComponent();
      // The cast succeeds only when the object being built is a Counter; any other subclass gets a
      // ClassCastException here.
      Counter uncheckedView = (Counter) this;
      injector.injectCounter(uncheckedView);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager;
  }
}
