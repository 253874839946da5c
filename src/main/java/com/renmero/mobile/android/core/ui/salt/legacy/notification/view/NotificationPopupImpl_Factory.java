/*
 * Dagger Factory binding for NotificationPopupImpl, implementing get() from Dagger's Factory
 * interface and holding no injected dependencies as fields.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPopupImpl_Factory implements Factory<NotificationPopupImpl> {
  @Override
  public final NotificationPopupImpl get() {
    throw null;
  }

}
