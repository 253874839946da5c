package com.renmero.mobile.android.lib.order.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface for loyalty payment card view models.
 */
@EpoxyBuildScope
public interface LoyaltyPaymentCardViewModelBuilder {
}
