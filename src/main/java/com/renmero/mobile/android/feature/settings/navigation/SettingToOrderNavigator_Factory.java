/*
 * Dagger Factory for SettingToOrderNavigator with no fields; empty qualifier and scope metadata
 * declare the binding unqualified and unscoped within Dagger's graph.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingToOrderNavigator_Factory implements Factory<SettingToOrderNavigator> {
  @Override
  public SettingToOrderNavigator get() {
    throw null;
  }
}
