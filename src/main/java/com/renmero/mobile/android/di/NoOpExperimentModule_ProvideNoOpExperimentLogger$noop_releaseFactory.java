/*
 * A Dagger-generated factory that implements Factory for ExperimentLogger, letting a component
 * request the logger through get(). It carries scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.di;

import com.renmero.mobile.android.lib.experiment.event.ExperimentLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpExperimentModule_ProvideNoOpExperimentLogger$noop_releaseFactory
        implements Factory<ExperimentLogger> {
  @Override
  public final ExperimentLogger get() {
    throw null;
  }
}
