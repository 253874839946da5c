package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link TimezonesDifferentAlertBannerModel}.
 */
@EpoxyBuildScope
public interface TimezonesDifferentAlertBannerModelBuilder {
}
