/*
 * Empty interface carrying Epoxy's EpoxyBuildScope annotation; it declares no builder methods of
 * its own.
 */
package com.renmero.mobile.android.core.common.ui.paging;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface EmptySpaceViewModelBuilder {
}
