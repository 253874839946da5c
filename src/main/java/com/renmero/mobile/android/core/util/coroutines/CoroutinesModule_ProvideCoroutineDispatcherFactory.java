/*
 * Builds an AppCoroutinesDispatchers bundle from the kotlinx.coroutines main, default and IO
 * dispatchers, reading each dispatcher again on every get() call.
 */
package com.renmero.mobile.android.core.util.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoroutinesModule_ProvideCoroutineDispatcherFactory implements Factory<AppCoroutinesDispatchers> {
  @Override
  public final AppCoroutinesDispatchers get() {
    // The main dispatcher needs a platform implementation, such as the Android one, on the
    // classpath; without it, work dispatched to it fails.
    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // Passes the dispatchers in main, default, IO order, so a change to that order sends work to
    // the wrong threads.
    return new AppCoroutinesDispatchers(mainDispatcher, defaultDispatcher, ioDispatcher);
  }

  public static final class InstanceHolder {
  }
}
