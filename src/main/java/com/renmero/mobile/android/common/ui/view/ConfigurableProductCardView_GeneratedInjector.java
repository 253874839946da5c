/*
 * Hilt entry point installed in the view component. Hilt_ConfigurableProductCardView casts its
 * component to this interface and calls its single method to inject a ConfigurableProductCardView.
 */
package com.renmero.mobile.android.common.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = ConfigurableProductCardView.class
)
public interface ConfigurableProductCardView_GeneratedInjector {
  void injectConfigurableProductCardView(ConfigurableProductCardView configurableProductCardView);
}
