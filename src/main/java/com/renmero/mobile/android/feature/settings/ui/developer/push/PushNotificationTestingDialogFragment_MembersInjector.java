package com.renmero.mobile.android.feature.settings.ui.developer.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PushNotificationTestingDialogFragment_MembersInjector implements MembersInjector<PushNotificationTestingDialogFragment> {

  /**
   * Empty body, so injecting this fragment's members sets no fields.
   */
  @Override
  public void injectMembers(PushNotificationTestingDialogFragment instance) {
  }
}
