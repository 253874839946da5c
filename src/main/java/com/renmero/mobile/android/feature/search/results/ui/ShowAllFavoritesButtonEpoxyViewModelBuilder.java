/*
 * Empty Epoxy builder scope for the show-all-favorites button model.
 */
package com.renmero.mobile.android.feature.search.results.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ShowAllFavoritesButtonEpoxyViewModelBuilder {
}
