/*
 * Empty Epoxy builder scope for the settings list version model.
 */
package com.renmero.mobile.android.feature.settings.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingsListVersionModelBuilder {
}
