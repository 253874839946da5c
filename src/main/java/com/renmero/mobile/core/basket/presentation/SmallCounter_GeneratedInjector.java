/*
 * Hilt entry point installed in ViewComponent: the Hilt_SmallCounter constructor casts its view
 * component to this interface and calls injectSmallCounter with the view being built.
 */
package com.renmero.mobile.core.basket.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmallCounter.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SmallCounter_GeneratedInjector {
  void injectSmallCounter(SmallCounter smallCounter);
}
