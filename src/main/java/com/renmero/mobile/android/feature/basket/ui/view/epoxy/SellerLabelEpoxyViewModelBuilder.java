/*
 * Marker interface under Epoxy's @EpoxyBuildScope, implemented by SellerLabelEpoxyViewModel_ as
 * its builder type.
 */
package com.renmero.mobile.android.feature.basket.ui.view.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SellerLabelEpoxyViewModelBuilder {}
