/*
 * Empty builder type for the legal footer Epoxy model, marked as a build scope.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface HomeLegalFooterEpoxyViewModelBuilder {
}
