/*
 * A Dagger-generated implementation of the worker's assisted factory. Its create method takes the
 * Context and WorkerParameters that WorkManager passes in and is typed to return a
 * ListenableWorker.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AbandonedBasketNotificationWorker_AssistedFactory_Impl
        implements AbandonedBasketNotificationWorker_AssistedFactory {
  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
