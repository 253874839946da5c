/*
 * Dagger Factory keyed to the FacebookLogger interface rather than a concrete class; it keeps no
 * fields and takes no constructor arguments, so nothing has to be provided before get is called.
 */
package com.renmero.mobile.android.lib.lib.noop;

import com.renmero.mobile.android.lib.tracking.api.FacebookLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpTrackingModule_NoOpTrackerFactory implements Factory<FacebookLogger> {
  @Override
  public final FacebookLogger get() {
    throw null;
  }
}
