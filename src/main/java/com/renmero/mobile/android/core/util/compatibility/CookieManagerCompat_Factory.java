/*
 * Dagger Factory that hands out the existing CookieManagerCompat instance and never constructs
 * one.
 */
package com.renmero.mobile.android.core.util.compatibility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CookieManagerCompat_Factory implements Factory<CookieManagerCompat> {
  @Override
  public final CookieManagerCompat get() {
    // Reads the static INSTANCE field, so each get() returns whatever object that field holds and
    // does not allocate a new one.
    return CookieManagerCompat.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
