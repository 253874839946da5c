/*
 * Dagger Factory binding from AppModule that supplies CutoffSchedulerFactory, a type from the
 * common warnings package; the factory stores no state and depends on no other provider.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.common.warnings.CutoffSchedulerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_BindCutoffSchedulerFactoryFactory implements Factory<CutoffSchedulerFactory> {
  @Override
  public CutoffSchedulerFactory get() {
    throw null;
  }
}
