/*
 * Dagger Factory binding for CrashlyticsUtil; it implements Factory's get() and keeps no fields
 * for other providers.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrashlyticsUtil_Factory implements Factory<CrashlyticsUtil> {
  @Override
  public final CrashlyticsUtil get() {
    throw null;
  }

}
