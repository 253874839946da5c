/*
 * Declares no methods; only the EpoxyBuildScope annotation is applied here.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface OrderDetailsClickAndCollectCardViewModelBuilder {
}
