/*
 * Handles a tap on the reset preference by clearing user features on the io scheduler. On success
 * it reloads the view model's list on the main thread, and on failure it logs the error.
 */
package app.featureflags

import android.content.Context
import androidx.preference.Preference
import com.renmero.mobile.android.feature.settings.featureflags.FeatureFlagsFragment

class FeatureResetListener(
    private val fragment: FeatureFlagsFragment,
    context: Context
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(fragment.viewModel) {
            features.clearUserFeatures()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(RefreshAction(this), ResetErrorHandler)
                .autoClear()
        }
        // Returning true marks the click as handled.
        return true
    }
}
