/*
 * Dagger Boolean factory named for QueueCheckViewModel's key module; get returns Boolean.TRUE on
 * every call, with no dependencies and no state.
 */
package com.renmero.mobile.android.feature.queue.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueueCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
