package app.analytics.events

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.renmero.mobile.android.analytics.reporters.webanalytics.WebAnalyticsWorker
import javax.inject.Provider

class WebAnalyticsWorkerFactory(private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WebAnalyticsWorker.WorkerFactory2>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // The return inside apply exits createWorker with the new worker. If no factory matches,
        // this returns null, so WorkManager falls back to its default
        // worker creation.
        findFactory(workerClassName)?.apply { return this.get().create(appContext, workerParameters) }
        return null
    }

    /**
     * Matches a key that is the named class or one of its subclasses, and the first match in map
     * order wins. An unknown class name makes Class.forName throw.
     */
    private fun findFactory(workerClass: String): Provider<WebAnalyticsWorker.WorkerFactory2>? = workerFactories.entries
        .firstOrNull { (key, _) -> Class.forName(workerClass).isAssignableFrom(key) }?.value
}
