/*
 * Empty builder interface, marked EpoxyBuildScope, that SearchClusterHeaderViewModel_ implements.
 */
package com.renmero.mobile.android.lib.search.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SearchClusterHeaderViewModelBuilder {}
