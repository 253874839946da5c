package com.renmero.mobile.android.feature.settings.ui.developer.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so each fragment component exposes this method.
 * Hilt_PushNotificationTestingDialogFragment casts its component to this interface to inject.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PushNotificationTestingDialogFragment.class
)
@GeneratedEntryPoint
public interface PushNotificationTestingDialogFragment_GeneratedInjector {
  void injectPushNotificationTestingDialogFragment(
      PushNotificationTestingDialogFragment pushNotificationTestingDialogFragment);
}
