/*
 * Dagger factory type that is registered to supply AndroidCutoffSchedulerFactory through the get
 * method of the Factory interface.
 */
package com.renmero.mobile.android.common.warnings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidCutoffSchedulerFactory_Factory implements Factory<AndroidCutoffSchedulerFactory> {
  @Override
  public AndroidCutoffSchedulerFactory get() {
    throw null;
  }
}
