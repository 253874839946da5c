package com.renmero.mobile.android.feature.staticcontent.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;

/** Builder interface implemented by the Epoxy model for {@link WebViewEpoxyView}. */
@EpoxyBuildScope
public interface WebViewEpoxyViewModelBuilder {}
