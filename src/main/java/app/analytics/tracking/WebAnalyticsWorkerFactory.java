/*
 * Lets androidx.work create WebAnalyticsWorker instances. The factory holds providers rather than
 * values, and createWorker resolves an EventDao and an EventApi each time it runs, so every worker
 * gets whatever the providers return at that moment.
 */
package app.analytics.tracking;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.renmero.mobile.android.analytics.reporters.webanalytics.WebAnalyticsWorker;

import app.events.dao.EventDao;

public final class WebAnalyticsWorkerFactory implements WebAnalyticsWorker.WorkerFactory2 {

    public final javax.inject.Provider<EventDao> eventDaoProvider;

    public final javax.inject.Provider<EventApi> reporterProvider;

    public WebAnalyticsWorkerFactory(javax.inject.Provider<EventDao> eventDaoProvider,
                                     javax.inject.Provider<EventApi> reporterProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, WorkerParameters workerParams) {
        // The application context and WorkerParameters from WorkManager are passed through
        // unchanged.
        return new WebAnalyticsWorker(appContext, workerParams, eventDaoProvider.get(), reporterProvider.get());
    }
}
