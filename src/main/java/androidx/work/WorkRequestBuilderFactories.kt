package androidx.work

import java.util.concurrent.TimeUnit

/** Creates WorkManager constraint builders, so that their users can be given a factory to inject. */
class ConstraintsBuilderFactory {
    fun create(): Constraints.Builder = Constraints.Builder()
}

/** Creates one-time work request builders for a worker class. */
class OneTimeWorkRequestBuilderFactory {
    fun create(workerClass: Class<out ListenableWorker>): OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(workerClass)
}

/** Creates periodic work request builders for a worker class and repeat interval. */
class PeriodicWorkRequestBuilderFactory {
    fun create(workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
        PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit)
}
