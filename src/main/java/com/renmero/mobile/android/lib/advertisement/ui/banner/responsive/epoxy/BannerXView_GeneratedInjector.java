/*
 * Hilt entry point installed in ViewComponent; Hilt_BannerXView casts its view component to this
 * type and calls injectBannerXView from its constructor to inject the view.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BannerXView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BannerXView_GeneratedInjector {
  void injectBannerXView(BannerXView bannerXView);
}
