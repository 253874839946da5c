/*
 * Empty interface under Epoxy's build scope for the basket buttons model.
 */
package com.renmero.mobile.android.feature.basket.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface BasketButtonsViewModelBuilder {
}
