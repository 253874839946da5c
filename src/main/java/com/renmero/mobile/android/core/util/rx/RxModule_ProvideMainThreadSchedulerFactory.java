/*
 * Implements Dagger's Factory interface for an RxJava Scheduler, supplying the Android main-thread
 * scheduler taken from AndroidSchedulers.
 */
package com.renmero.mobile.android.core.util.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    Scheduler scheduler = AndroidSchedulers.mainThread();
    // A null result from mainThread() fails here with a NullPointerException whose message names
    // the scheduler, instead of surfacing later wherever the scheduler is first used.
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    return scheduler;
  }

  public static final class InstanceHolder {
  }
}
