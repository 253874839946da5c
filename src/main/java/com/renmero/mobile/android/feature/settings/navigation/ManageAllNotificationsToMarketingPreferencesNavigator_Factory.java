/*
 * Dagger Factory for ManageAllNotificationsToMarketingPreferencesNavigator with no fields; its
 * empty qualifier and scope metadata declare this binding unqualified and unscoped within Dagger's
 * graph.
 */
package com.renmero.mobile.android.feature.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManageAllNotificationsToMarketingPreferencesNavigator_Factory implements Factory<ManageAllNotificationsToMarketingPreferencesNavigator> {
  @Override
  public ManageAllNotificationsToMarketingPreferencesNavigator get() {
    throw null;
  }
}
