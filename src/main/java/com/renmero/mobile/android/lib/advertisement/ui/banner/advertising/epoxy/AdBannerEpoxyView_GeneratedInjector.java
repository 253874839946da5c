/*
 * Hilt entry point installed in ViewComponent that injects an AdBannerEpoxyView;
 * Hilt_AdBannerEpoxyView reaches it by casting its view component and calls
 * injectAdBannerEpoxyView from its constructor.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdBannerEpoxyView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AdBannerEpoxyView_GeneratedInjector {
  void injectAdBannerEpoxyView(AdBannerEpoxyView adBannerEpoxyView);
}
