/*
 * Supplies UriUtils to the Dagger graph by constructing it with no arguments.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UriUtils_Factory implements Factory<UriUtils> {
  @Override
  public final UriUtils get() {
    // Every get() returns a new object, because this factory holds no cached instance.
    return new UriUtils();
  }

  public static final class InstanceHolder {
  }
}
