/*
 * Dagger Factory type for DisplayFatalErrorUseCaseImpl; the graph calls its get method whenever
 * that use case is requested.
 */
package com.renmero.mobile.android.common.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayFatalErrorUseCaseImpl_Factory implements Factory<DisplayFatalErrorUseCaseImpl> {
  @Override
  public final DisplayFatalErrorUseCaseImpl get() {
    throw null;
  }
}
