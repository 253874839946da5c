/*
 * Empty model builder interface carrying Epoxy's build scope marker.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SavePaymentMethodControlSectionViewModelBuilder {
}
