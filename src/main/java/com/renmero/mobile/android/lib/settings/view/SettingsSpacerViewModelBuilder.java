/*
 * An empty builder interface for settings spacer models, carrying Epoxy's EpoxyBuildScope
 * annotation.
 */
package com.renmero.mobile.android.lib.settings.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingsSpacerViewModelBuilder {
}
