package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.common.warnings.CutoffWarner
import com.renmero.mobile.android.common.warnings.CutoffWarning
import com.renmero.mobile.android.common.warnings.WarnerPresentationMapper
import com.renmero.mobile.android.core.common.activity.BaseActivity

@StabilityInferred(parameters = 0)
class CutoffWarnerCallbacks(
    private val cutoffWarner: CutoffWarner,
    private val warnerPresentationMapper: WarnerPresentationMapper
) : ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only a BaseActivity has the flash warning methods. Other activities show no cutoff
        // warning.
        if (activity is BaseActivity) {
            // With the activity as lifecycle owner, the observer is removed when the activity is
            // destroyed, so onActivityDestroyed needs no cleanup.
            cutoffWarner.cutoffLiveData.observe(activity, CutoffWarnerObserver {
                when (it) {
                    // NoCutoff hides the warning. A Warning is mapped to its presentation form and
                    // then shown.
                    CutoffWarning.NoCutoff -> activity.hideFlashWarning()
                    is CutoffWarning.Warning -> {
                        val presentationWaning = warnerPresentationMapper.map(
                            climbNumber = it.climbNumber,
                            personWaiting = it.personWaiting,
                            cutoffDate = it.cutoff
                        )
                        activity.showFlashWarning(presentationWaning)
                    }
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
