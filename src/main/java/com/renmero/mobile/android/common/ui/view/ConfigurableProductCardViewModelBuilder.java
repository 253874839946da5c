/*
 * Epoxy build-scope marker interface for the configurable product card model; it declares no
 * methods.
 */
package com.renmero.mobile.android.common.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ConfigurableProductCardViewModelBuilder {
}
