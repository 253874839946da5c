/*
 * Empty interface marked with EpoxyBuildScope that declares no methods.
 */
package com.renmero.mobile.android.feature.cow.ui.views;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CheckoutProductsCarouselModelBuilder {
}
