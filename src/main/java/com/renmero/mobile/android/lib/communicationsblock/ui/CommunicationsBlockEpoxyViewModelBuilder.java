/*
 * Empty Epoxy model builder interface, marked with EpoxyBuildScope to scope its builder calls.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CommunicationsBlockEpoxyViewModelBuilder {
}
