/*
 * Empty Epoxy model builder interface for the order confirmation header, marked with Epoxy's
 * build-scope annotation.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface OrderConfirmationHeaderViewModelBuilder {
}
