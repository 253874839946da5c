/*
 * Hilt entry point installed in ViewComponent; Hilt_HorizontalBannerEpoxyViewModel casts its view
 * component to this type and calls injectHorizontalBannerEpoxyViewModel from its constructor to
 * inject the view.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HorizontalBannerEpoxyViewModel.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HorizontalBannerEpoxyViewModel_GeneratedInjector {
  void injectHorizontalBannerEpoxyViewModel(HorizontalBannerEpoxyViewModel horizontalBannerEpoxyViewModel);
}
