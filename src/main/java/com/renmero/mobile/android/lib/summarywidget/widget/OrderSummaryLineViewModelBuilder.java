/*
 * Epoxy builder interface marked with EpoxyBuildScope; it declares no setter methods.
 */
package com.renmero.mobile.android.lib.summarywidget.widget;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface OrderSummaryLineViewModelBuilder {
}
