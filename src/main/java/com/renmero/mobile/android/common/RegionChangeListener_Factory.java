/*
 * Declares a Dagger Factory whose product type is RegionChangeListener. It carries qualifier and
 * scope metadata annotations and suppresses unchecked and raw-type warnings.
 */
package com.renmero.mobile.android.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegionChangeListener_Factory implements Factory<RegionChangeListener> {
@Override
  public final RegionChangeListener get() {
    throw null;
  }
}
