/*
 * Dagger Factory for a Boolean key value related to ManageAllNotificationsViewModel.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAllNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns Boolean.TRUE on every call, with no inputs; InstanceHolder is an empty nested class.
   */
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
