/*
 * Implements the assisted factory interface for WebAnalyticsWorker. Its create method receives the
 * Context and WorkManager WorkerParameters for a single worker.
 */
package com.renmero.mobile.android.service.analytics.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WebAnalyticsWorker_AssistedFactory_Impl implements WebAnalyticsWorker_AssistedFactory {
  @Override
  public WebAnalyticsWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
