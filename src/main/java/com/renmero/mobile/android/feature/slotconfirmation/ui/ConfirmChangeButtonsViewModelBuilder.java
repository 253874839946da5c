/*
 * Empty builder interface carrying Epoxy's build-scope annotation; it declares no methods.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ConfirmChangeButtonsViewModelBuilder {
}
