/*
 * Epoxy builder marker interface under EpoxyBuildScope, declaring no builder methods of its own.
 */
package com.renmero.mobile.android.lib.orderchanges.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface UnavailableItemDetailViewModelBuilder {
}
