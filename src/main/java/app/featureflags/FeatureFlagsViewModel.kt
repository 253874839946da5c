/*
 * Holds the feature flags screen state: each FeatureFlag that permits a user override, paired with
 * its enabled value read from the repository. The list is built in init and rebuilt on each
 * reloadState call.
 */
package app.featureflags

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureFlag
import app.feature.manager.FeatureModel
import app.feature.manager.FeaturesRepository

class FeatureFlagsViewModel(
    val schedulers: SchedulerProvider,
    val features: FeaturesRepository
) : DisposableViewModel() {

    val state = MutableLiveData<ViewState>()

    init {
        state.value = ViewState(loadFeatures())
    }

    internal fun reloadState() {
        state.value = state.value?.copy(features = loadFeatures())
    }

    private fun loadFeatures(): List<FeatureModel> {
        // Flags without userOverrideEnabled are left out rather than shown as disabled, and enum
        // order is kept.
        return FeatureFlag.values()
            .filter { it.userOverrideEnabled }
            .map {
                FeatureModel(
                    feature = it,
                    enabled = features.isFeatureEnabled(it.id)
                )
            }
    }

    data class ViewState(val features: List<FeatureModel>)
}
