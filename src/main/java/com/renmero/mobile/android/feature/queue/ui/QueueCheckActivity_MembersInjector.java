/*
 * Dagger members injector for QueueCheckActivity whose injectMembers leaves the given instance
 * unchanged.
 */
package com.renmero.mobile.android.feature.queue.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QueueCheckActivity_MembersInjector implements MembersInjector<QueueCheckActivity> {
  @Override
  public void injectMembers(QueueCheckActivity instance) {
  }
}
