/*
 * Members injector for NotificationsIncentiveActivity whose injectMembers body is empty, so
 * passing an activity through it sets no fields.
 */
package com.renmero.mobile.android.lib.notificationsincentive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsIncentiveActivity_MembersInjector implements MembersInjector<NotificationsIncentiveActivity> {
  @Override
  public void injectMembers(NotificationsIncentiveActivity instance) {
  }
}
