/*
 * Dagger Factory typed to NotificationsIncentiveViewModel, with no fields and no injected
 * providers, so get relies on no other binding.
 */
package com.renmero.mobile.android.lib.notificationsincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsIncentiveViewModel_Factory implements Factory<NotificationsIncentiveViewModel> {
  @Override
  public final NotificationsIncentiveViewModel get() {
    throw null;
  }
}
