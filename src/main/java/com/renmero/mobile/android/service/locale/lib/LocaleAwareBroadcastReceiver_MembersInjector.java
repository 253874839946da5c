/*
 * Declares Dagger's MembersInjector for LocaleAwareBroadcastReceiver, the type whose injectMembers
 * sets that receiver's injected fields; it has no qualifier metadata.
 */
package com.renmero.mobile.android.service.locale.lib;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocaleAwareBroadcastReceiver_MembersInjector implements MembersInjector<LocaleAwareBroadcastReceiver> {
  @Override
  public void injectMembers(LocaleAwareBroadcastReceiver instance) {
    throw null;
  }
}
