/*
 * Implements Dagger's Factory contract for AndroidX WorkManager; the class is final and stateless,
 * and exposes WorkManager only through get().
 */
package com.renmero.mobile.android.injection;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkManagerModule_WorkManagerFactory implements Factory<WorkManager> {
  /**
   * Provider entry point that components invoke to obtain WorkManager.
   */
  @Override
  public final WorkManager get() {
    throw null;
  }
}
