/*
 * Empty builder type for the missing items error Epoxy model, marked as a build scope.
 */
package com.renmero.mobile.android.feature.missingitems.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface MissingItemsErrorViewModelBuilder {
}
