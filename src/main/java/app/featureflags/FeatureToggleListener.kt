/*
 * When a feature's preference is tapped, writes the inverse of its shown enabled value as a user
 * override, then reloads the list on the main thread.
 */
package app.featureflags

import android.content.Context
import androidx.preference.Preference
import app.feature.manager.FeatureModel
import com.renmero.mobile.android.feature.settings.featureflags.FeatureFlagsFragment

class FeatureToggleListener(
    private val fragment: FeatureFlagsFragment,
    private val featureModel: FeatureModel,
    context: Context
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        with(fragment.viewModel) {
            // On failure, ToggleErrorHandler logs the error and still reloads, restoring the
            // stored value.
            features.updateUserFeature(featureModel.feature.id, !featureModel.enabled)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnError(ToggleErrorHandler(this))
                .subscribe(RefreshAction(this), {})
                .autoClear()
        }
        return true
    }
}
