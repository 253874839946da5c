/*
 * Implements Dagger's Factory for the server settings ViewModel, with a get method typed to
 * ServerSettingsViewModel; the class holds no fields.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServerSettingsViewModel_Factory implements Factory<ServerSettingsViewModel> {
  @Override
  public final ServerSettingsViewModel get() {
    throw null;
  }
}
