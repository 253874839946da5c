/*
 * Dagger Factory type for ManageAllNotificationsViewModel, annotated with Dagger's scope and
 * qualifier metadata, which here name no scope or qualifier.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAllNotificationsViewModel_Factory implements Factory<ManageAllNotificationsViewModel> {
  @Override
  public final ManageAllNotificationsViewModel get() {
    throw null;
  }
}
