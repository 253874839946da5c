/*
 * Implements Dagger's Factory interface for LogoutActionsImpl, so Dagger-generated code can hold
 * this object as the provider it calls get on. It has no fields.
 */
package com.renmero.mobile.android.feature.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutActionsImpl_Factory implements Factory<LogoutActionsImpl> {
  @Override
  public final LogoutActionsImpl get() {
    throw null;
  }
}
