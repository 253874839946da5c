/*
 * Dagger Factory for IntentChecker that implements get() and stores no providers for other
 * bindings.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntentChecker_Factory implements Factory<IntentChecker> {
  @Override
  public final IntentChecker get() {
    throw null;
  }

}
