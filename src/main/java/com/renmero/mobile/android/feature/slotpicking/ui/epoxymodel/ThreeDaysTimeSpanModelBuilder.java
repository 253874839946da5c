package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link ThreeDaysTimeSpanModel}.
 */
@EpoxyBuildScope
public interface ThreeDaysTimeSpanModelBuilder {
}
