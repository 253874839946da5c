/*
 * Marker interface with no members, annotated only with Epoxy's EpoxyBuildScope.
 */
package com.renmero.mobile.android.core.common.ui.paging;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface OffersOnFavoritesToggleViewModelBuilder {
}
