/*
 * Ties DateAndTimePresentationFormatResources into the Dagger graph as a Factory binding, with
 * get() as its only member and no stored dependency providers.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateAndTimePresentationFormatResources_Factory implements Factory<DateAndTimePresentationFormatResources> {
  @Override
  public final DateAndTimePresentationFormatResources get() {
    throw null;
  }

}
