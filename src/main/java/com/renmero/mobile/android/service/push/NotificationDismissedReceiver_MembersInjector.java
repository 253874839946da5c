/*
 * Declares Dagger's MembersInjector for NotificationDismissedReceiver, which sets that receiver's
 * injected fields; it has no qualifier metadata.
 */
package com.renmero.mobile.android.service.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    throw null;
  }
}
