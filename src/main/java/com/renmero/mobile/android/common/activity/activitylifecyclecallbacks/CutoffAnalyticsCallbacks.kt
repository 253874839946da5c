/*
 * Registers a permanent observer, once per instance, that passes each cutoff analytics message
 * from the publisher to the reporter. The first activity created triggers the registration. The
 * flag keeps later activity creations from adding more observers, so a message is not reported
 * several times. Other lifecycle events do nothing.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.analytics.cutoff.CutoffAnalyticsMessageReporter
import com.renmero.mobile.android.analytics.cutoff.ICutoffAnalyticsPublisher
import com.renmero.mobile.android.core.util.archcomponents.EventObserver

@StabilityInferred(parameters = 0)
class CutoffAnalyticsCallbacks(
    private val cutoffAnalyticsPublisher: ICutoffAnalyticsPublisher,
    private val cutoffAnalyticsMessageReporter: CutoffAnalyticsMessageReporter
) : ActivityLifecycleCallbacks {

    /**
     * Set after the first registration and never reset, so the observer lasts as long as this
     * object.
     */
    private var observerRegistered = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!observerRegistered) {
            // observeForever is not tied to any lifecycle, so the observer outlives the activity
            // that triggered it.
            cutoffAnalyticsPublisher.liveData.observeForever(
                EventObserver { cutoffAnalyticsMessage ->
                    cutoffAnalyticsMessageReporter.report(cutoffAnalyticsMessage)
                }
            )
            observerRegistered = true
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
