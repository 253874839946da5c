/*
 * Dagger Factory for SettingsNavigator with no fields; empty qualifier and scope metadata leave
 * the binding unqualified and unscoped in the graph.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsNavigator_Factory implements Factory<SettingsNavigator> {
  @Override
  public SettingsNavigator get() {
    throw null;
  }
}
