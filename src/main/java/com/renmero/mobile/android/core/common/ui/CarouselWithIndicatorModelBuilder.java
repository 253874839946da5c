/*
 * Empty builder interface for the carousel model, marked with EpoxyBuildScope.
 */
package com.renmero.mobile.android.core.common.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CarouselWithIndicatorModelBuilder {
}
