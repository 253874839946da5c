/*
 * Builds the state for the environment picker from the environments the config provider lists and
 * the current environment in server settings. The init block publishes a state right away,
 * selecting the current environment, so the first observer sees the active one checked. The view
 * calls publishState on each tap to move the selection, and the current environment is re-read
 * each time. The state is set through stateLiveData.value, which delivers to active observers at
 * once.
 */
package com.renmero.mobile.android.feature.settings.ui.switchenvironment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import com.renmero.mobile.android.core.webservices.server.ServerSettings
import com.renmero.mobile.android.feature.settings.domain.usecase.SwitchEnvironmentUseCase
import com.renmero.mobile.android.lib.webservices.server.ConfigServerEnvironmentProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class SwitchEnvironmentViewModel @Inject constructor(
    private val configProvider: ConfigServerEnvironmentProvider,
    private val serverSettings: ServerSettings,
    private val switchEnvironmentUseCase: SwitchEnvironmentUseCase,
) : ViewModel() {

    val stateLiveData = MutableLiveData<State>()
    val eventLiveData = MutableLiveData<Any>()
    val messageLiveData = MutableLiveData<Any>()

    init {
        publishState(serverSettings.getCurrentEnvironment())
    }

    fun publishState(selectedEnvironment: ServerEnvironment) {
        // Selected and current can differ: after tapping environment B while A is active,
        // selectedEnvironment is B and currentEnvironment stays A.
        val currentEnvironment = serverSettings.getCurrentEnvironment()
        // Setting value rather than posting requires the main thread and replaces the whole state
        // at once.
        stateLiveData.value = State(
            selectedEnvironment = selectedEnvironment,
            currentEnvironment = currentEnvironment,
            environmentList = configProvider.environments.map {
                EnvironmentItem(
                    name = it.name,
                    isSelected = it == selectedEnvironment,
                    serverEnvironment = it,
                )
            },
        )
    }

    /**
     * One list row: the label, whether it is the chosen entry, and the environment passed back on
     * click.
     */
    data class EnvironmentItem(
        val name: String,
        val isSelected: Boolean,
        val serverEnvironment: ServerEnvironment,
    )

    /**
     * The full screen state; the fragment reads only environmentList from it.
     */
    data class State(
        val selectedEnvironment: ServerEnvironment,
        val currentEnvironment: ServerEnvironment,
        val environmentList: List<EnvironmentItem>,
    )
}
