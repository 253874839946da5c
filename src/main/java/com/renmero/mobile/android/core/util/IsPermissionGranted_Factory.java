/*
 * Registers IsPermissionGranted as a Dagger Factory binding, exposing it through get() and holding
 * no injected fields.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsPermissionGranted_Factory implements Factory<IsPermissionGranted> {
  @Override
  public final IsPermissionGranted get() {
    throw null;
  }

}
