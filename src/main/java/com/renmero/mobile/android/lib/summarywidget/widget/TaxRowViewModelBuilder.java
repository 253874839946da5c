package com.renmero.mobile.android.lib.summarywidget.widget;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * @see TaxRowViewModel_
 */
@EpoxyBuildScope
public interface TaxRowViewModelBuilder {
}
