/*
 * Declares the Dagger assisted-factory interface that Hilt's WorkerAssistedFactory uses to build
 * AbandonedBasketNotificationWorker instances.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AbandonedBasketNotificationWorker_AssistedFactory
        extends WorkerAssistedFactory<AbandonedBasketNotificationWorker> {
}
