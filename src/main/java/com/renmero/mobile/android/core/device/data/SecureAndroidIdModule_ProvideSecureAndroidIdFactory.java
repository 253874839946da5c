/*
 * Implements Dagger's Factory contract for a String binding, so the dependency graph gets that
 * value by calling get() on this class.
 */
package com.renmero.mobile.android.core.device.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureAndroidIdModule_ProvideSecureAndroidIdFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}
