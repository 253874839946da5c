/*
 * Empty builder interface tagged with Epoxy's EpoxyBuildScope annotation.
 */
package com.renmero.mobile.android.lib.search.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CorrectedSearchViewModelBuilder {}
