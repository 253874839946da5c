/*
 * Empty builder interface for the title view model, marked with EpoxyBuildScope.
 */
package com.renmero.mobile.android.core.common.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TitleViewModelBuilder {
}
