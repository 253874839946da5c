/*
 * Empty Epoxy builder interface, marked as a build scope, implemented by
 * RemoveNorvoLixItemsButtonViewModel_.
 */
package com.renmero.mobile.android.lib.norvolix.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface RemoveNorvoLixItemsButtonViewModelBuilder {
}
