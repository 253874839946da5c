/*
 * Dagger factory implementing Factory<MandatoryVersionChecker>, so a component can request that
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
public final class MandatoryVersionChecker_Factory implements Factory<MandatoryVersionChecker> {
  @Override
  public MandatoryVersionChecker get() {
    throw null;
  }
}
