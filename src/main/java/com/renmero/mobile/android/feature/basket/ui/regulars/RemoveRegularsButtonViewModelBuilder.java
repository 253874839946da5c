/*
 * Builder interface with no methods, placed under EpoxyBuildScope and implemented by
 * RemoveRegularsButtonViewModel_.
 */
package com.renmero.mobile.android.feature.basket.ui.regulars;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface RemoveRegularsButtonViewModelBuilder {
}
