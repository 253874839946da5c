/*
 * Empty builder interface marked with Epoxy's EpoxyBuildScope annotation, declaring no methods.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface NotRedeemableCheckViewModelBuilder {
}
