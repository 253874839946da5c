/*
 * Implements Dagger's Factory contract for Android's DownloadManager with one parameterless get()
 * method and no fields or constructor arguments.
 */
package com.renmero.mobile.android.injection;

import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata annotations carry no values, so DownloadManager is bound without a qualifier or
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  @Override
  public final DownloadManager get() {
    throw null;
  }
}
