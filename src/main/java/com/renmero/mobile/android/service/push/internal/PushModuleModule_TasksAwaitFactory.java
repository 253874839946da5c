/*
 * Dagger Factory that supplies TasksAwait from the Play services tasks package for
 * PushModuleModule.
 */
package com.renmero.mobile.android.service.push.internal;

import com.google.android.gms.tasks.TasksAwait;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushModuleModule_TasksAwaitFactory implements Factory<TasksAwait> {
  @Override
  public TasksAwait get() {
    // No dependencies are needed, and an unscoped factory makes a new TasksAwait on every call.
    return new TasksAwait();
  }

  public static final class InstanceHolder {
  }
}
