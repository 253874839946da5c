/*
 * Dagger factory implementing Factory<OptionalVersionChecker>, so a component can request that
 * checker type through its single get method.
 */
package com.renmero.mobile.android.feature.appupdates.checker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionalVersionChecker_Factory implements Factory<OptionalVersionChecker> {
  @Override
  public OptionalVersionChecker get() {
    throw null;
  }
}
