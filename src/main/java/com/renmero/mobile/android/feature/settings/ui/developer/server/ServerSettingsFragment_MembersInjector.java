/*
 * Implements Dagger's MembersInjector for the server settings fragment; the injectMembers body is
 * empty and assigns nothing.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ServerSettingsFragment_MembersInjector implements MembersInjector<ServerSettingsFragment> {

  @Override
  public void injectMembers(ServerSettingsFragment instance) {
  }
}
