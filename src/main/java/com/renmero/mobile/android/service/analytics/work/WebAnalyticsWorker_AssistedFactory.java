/*
 * Marks a Dagger assisted factory that fulfils Hilt's WorkerAssistedFactory contract for
 * WebAnalyticsWorker.
 */
package com.renmero.mobile.android.service.analytics.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WebAnalyticsWorker_AssistedFactory extends WorkerAssistedFactory<WebAnalyticsWorker> {
}
