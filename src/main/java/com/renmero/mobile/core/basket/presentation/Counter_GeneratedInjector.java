/*
 * Hilt entry point installed in ViewComponent: Hilt_Counter casts its view component to this
 * interface and calls injectCounter with itself while it is being constructed.
 */
package com.renmero.mobile.core.basket.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Counter.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface Counter_GeneratedInjector {
  void injectCounter(Counter counter);
}
