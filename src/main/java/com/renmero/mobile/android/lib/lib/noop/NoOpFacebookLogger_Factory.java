/*
 * Supplies NoOpFacebookLogger instances to Dagger: each call to get builds a new logger with the
 * no-argument constructor, and the factory keeps no instance between calls.
 */
package com.renmero.mobile.android.lib.lib.noop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpFacebookLogger_Factory implements Factory<NoOpFacebookLogger> {
  @Override
  public final NoOpFacebookLogger get() {
    return new NoOpFacebookLogger();
  }

  public static final class InstanceHolder {
  }
}
