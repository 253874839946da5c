/*
 * Runs the feature-flag settings screen. It loads feature models through a search use case into
 * one state flow, which is exposed as LiveData. It can toggle a single flag or reset all flags,
 * and it reports restart needs as one-shot events. Every use-case chain applies flowOn with the IO
 * dispatcher after onEach, so the state writes and event posts run off the main thread.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.featureflags.domain.FeatureModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.settings.domain.model.FeatureFlagsRestartReason
import com.renmero.mobile.android.feature.settings.domain.usecase.GetFeaturesUseCase
import com.renmero.mobile.android.feature.settings.domain.usecase.GetFeaturesUseCaseImpl
import com.renmero.mobile.android.feature.settings.domain.usecase.ResetFeaturesUseCase
import com.renmero.mobile.android.feature.settings.domain.usecase.ToggleFeatureUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
@FlowPreview
internal class FeatureFlagsViewModel @Inject constructor(
    getFeatures: GetFeaturesUseCaseImpl,
    toggleFeature: ToggleFeatureUseCase,
    resetFeatures: ResetFeaturesUseCase,
    appCoroutinesDispatchers: AppCoroutinesDispatchers,
) : ViewModel() {

    /**
     * Stored under the interface type, although the constructor receives the concrete
     * implementation.
     */
    private val getFeaturesUseCase: GetFeaturesUseCase = getFeatures
    private val toggleFeatureUseCase: ToggleFeatureUseCase = toggleFeature
    private val resetFeaturesUseCase: ResetFeaturesUseCase = resetFeatures
    private val dispatchers: AppCoroutinesDispatchers = appCoroutinesDispatchers

    /**
     * Holds GettingFeatures until the first search result arrives; the toggle and reset methods
     * replace it too.
     */
    private val viewState = MutableStateFlow<ViewState>(ViewState.GettingFeatures)
    val viewStateLiveData = viewState.asLiveData()

    /**
     * Because updates come from the IO dispatcher, events are sent with postValue rather than
     * setValue.
     */
    private val events = MutableLiveData<Event<FeatureFlagsRestartReason>>()
    val eventsLiveData: MutableLiveData<Event<FeatureFlagsRestartReason>> = events

    init {
        // An empty query requests the initial, unfiltered list.
        onSearch("")
    }

    /**
     * Each call launches its own collection in viewModelScope, and every collection writes to the
     * same viewState.
     */
    fun onSearch(query: String) {
        getFeaturesUseCase(query)
            .onEach { features -> viewState.value = ViewState.FeaturesFound(features) }
            .flowOn(dispatchers.ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Returns a cold flow, so nothing is toggled until the caller collects it. The emitted Boolean
     * is the enabled state that the use case returns.
     */
    fun toggleFeature(featureModel: FeatureModel): Flow<Boolean> {
        return flow {
            emit(toggleFeatureUseCase(featureModel.featureFlag))
        }
            .onEach {
                viewState.value = ViewState.FeatureToggled(featureId = featureModel.featureFlag.id, enabled = it)
                val feature = featureModel.featureFlag
                // Only flags marked requiresRestart produce a restart event.
                if (feature.requiresRestart) {
                    events.postValue(Event(FeatureFlagsRestartReason.FeatureFlagToggled(feature)))
                }
            }
            .catch {
                // The error is logged and swallowed, and the list is reloaded so the screen shows
                // the stored state again.
                Timber.e(it, "An error occurred while toggling the feature")
                onSearch("")
            }
            .flowOn(dispatchers.ioDispatcher)
    }

    fun resetFeatures() {
        resetFeaturesUseCase()
            .onEach {
                viewState.value = ViewState.FeaturesReset(it)
                // Every emission of the reset flow posts a reset event, whatever the features
                // contain.
                events.postValue(Event(FeatureFlagsRestartReason.FeatureFlagsReset))
            }
            .catch { Timber.e(it, "An error occurred while resetting features") }
            .flowOn(dispatchers.ioDispatcher)
            .launchIn(viewModelScope)
    }

    sealed class ViewState {
        object GettingFeatures : ViewState()
        data class FeaturesFound(val features: Collection<FeatureModel>) : ViewState()
        data class FeatureToggled(val featureId: String, val enabled: Boolean) : ViewState()
        data class FeaturesReset(val features: Collection<FeatureModel>) : ViewState()
    }
}
