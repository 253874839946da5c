/*
 * Dagger Factory implementation registered for the QueueRunner binding from the queue module,
 * carrying empty qualifier and scope metadata and holding no fields, dependencies or cached
 * instance.
 */
package com.renmero.mobile.android.feature.queue.di;

import com.renmero.mobile.android.feature.queue.engine.QueueRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueueModule_ProvideQueueRunnerFactory implements Factory<QueueRunner> {
  @Override
  public final QueueRunner get() {
    throw null;
  }
}
