/*
 * Dagger factory implementing Factory<DeveloperOptionsVersionChecker>, so a component can request
 * that version checker type through its single get method.
 */
package com.renmero.mobile.android.feature.appupdates.checker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeveloperOptionsVersionChecker_Factory implements Factory<DeveloperOptionsVersionChecker> {
  @Override
  public DeveloperOptionsVersionChecker get() {
    throw null;
  }
}
