/*
 * Marker interface for Epoxy's builder scope on the grid content switcher model.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface GridContentSwitcherModelBuilder {
}
