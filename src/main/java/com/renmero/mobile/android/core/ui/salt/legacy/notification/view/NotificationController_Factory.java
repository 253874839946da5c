/*
 * Dagger Factory that supplies NotificationController by calling its no-argument constructor, so
 * the binding depends on nothing else in the graph.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationController_Factory implements Factory<NotificationController> {
  @Override
  public final NotificationController get() {
    // Each call yields a new controller, so any sharing has to come from the component's scoping,
    // not from this factory.
    return new NotificationController();
  }

  public static final class InstanceHolder {
  }
}
