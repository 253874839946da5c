/*
 * Lifecycle callbacks that ask the helper for a page view id each time an activity that provides
 * page view events starts. Every other lifecycle event is ignored.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider

@StabilityInferred(parameters = 0)
class AnalyticsCallbacks(private val analyticsReporterHelper: PageViewEventReporterHelper) : ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // onStart runs again when the activity returns to the foreground, so coming back from
        // another screen calls the helper again.
        if (activity is PageViewEventProvider) {
            analyticsReporterHelper.createPageViewId(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
