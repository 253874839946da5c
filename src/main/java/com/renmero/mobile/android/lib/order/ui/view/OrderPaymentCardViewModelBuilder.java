package com.renmero.mobile.android.lib.order.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link OrderPaymentCardViewModel_} instances.
 */
@EpoxyBuildScope
public interface OrderPaymentCardViewModelBuilder {
}
