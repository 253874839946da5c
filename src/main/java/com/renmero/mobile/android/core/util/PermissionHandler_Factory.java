/*
 * Factory binding that exposes PermissionHandler to the Dagger graph through get(), with no fields
 * for other dependencies.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PermissionHandler_Factory implements Factory<PermissionHandler> {
  @Override
  public final PermissionHandler get() {
    throw null;
  }

}
