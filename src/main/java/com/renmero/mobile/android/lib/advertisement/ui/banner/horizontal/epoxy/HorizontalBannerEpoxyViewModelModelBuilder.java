/*
 * Empty Epoxy builder interface, marked with @EpoxyBuildScope for model-building scope.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface HorizontalBannerEpoxyViewModelModelBuilder {
}
