/*
 * Exposes SaltNotificationController to the Dagger graph through the Factory interface; the class
 * keeps no fields, so it holds no providers for other bindings.
 */
package com.renmero.mobile.android.core.ui.salt.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaltNotificationController_Factory implements Factory<SaltNotificationController> {
  @Override
  public final SaltNotificationController get() {
    throw null;
  }

}
