/*
 * Dagger Factory type for Preferences; the graph calls its get method whenever an instance is
 * requested.
 */
package com.renmero.mobile.android.common.datamodel.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Preferences_Factory implements Factory<Preferences> {
  @Override
  public final Preferences get() {
    throw null;
  }
}
