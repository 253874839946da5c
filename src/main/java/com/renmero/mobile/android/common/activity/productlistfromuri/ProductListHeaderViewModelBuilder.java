/*
 * Empty Epoxy builder interface, scoped with EpoxyBuildScope and implemented by
 * ProductListHeaderViewModel_.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ProductListHeaderViewModelBuilder {
}
