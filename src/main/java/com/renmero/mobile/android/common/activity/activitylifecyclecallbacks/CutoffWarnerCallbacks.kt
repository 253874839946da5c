/*
 * Ties each BaseActivity to the cutoff warning stream. On creation, the activity observes the
 * warner's live data with itself as the lifecycle owner, and each emitted value shows or hides its
 * flash warning. Because the observer is bound to the activity's lifecycle, LiveData removes it
 * when the activity is destroyed, so onActivityDestroyed has nothing to clean up.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.common.warnings.CutoffWarner
import com.renmero.mobile.android.common.warnings.WarnerMessage
import com.renmero.mobile.android.common.warnings.WarnerPresentationMapper
import com.renmero.mobile.android.core.common.activity.BaseActivity

@StabilityInferred(parameters = 0)
class CutoffWarnerCallbacks(
    private val cutoffWarner: CutoffWarner,
    private val warnerPresentationMapper: WarnerPresentationMapper
) : ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that are not BaseActivity get no observer and never show this warning.
        if (activity is BaseActivity) {
            // Each activity gets its own observer. With the activity as owner, LiveData delivers
            // the latest value, if any, once the activity becomes active.
            cutoffWarner.cutoffLiveData.observe(activity, CutoffWarnerObserver {
                // The observer takes Any?, so a value that is neither null nor a WarnerMessage
                // matches no branch and is ignored.
                when (it) {
                    // No message hides the warning. A message is mapped to its title and text and
                    // then shown.
                    null -> activity.hideFlashWarning()
                    is WarnerMessage -> activity.showFlashWarning(
                        warnerPresentationMapper.getTitle(it.type),
                        warnerPresentationMapper.getMessage(it.type)
                    )
                }
            })
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
