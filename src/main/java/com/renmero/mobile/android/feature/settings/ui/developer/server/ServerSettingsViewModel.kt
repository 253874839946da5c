package com.renmero.mobile.android.feature.settings.ui.developer.server

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.common.logout.LogoutActions
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import com.renmero.mobile.android.core.webservices.server.ServerSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServerSettingsViewModel @Inject constructor(
    private val serverSettings: ServerSettings,
    private val logoutActions: LogoutActions
) : ViewModel() {

    val state = MutableLiveData<State>()
    val events = MutableLiveData<Any>()

    private val serverList: ArrayList<SelectedServer>
    private var selectedServer: SelectedServer

    init {
        // Each entry keeps its source environment, so publishState can compare a selection back
        // against the current and default environments.
        serverList = serverSettings.serverEnvironments.mapTo(ArrayList(serverSettings.serverEnvironments.size)) {
            SelectedServer(it.name, it.url, it.isCustom, it)
        }
        // The selection starts from the current environment, so it begins matched against it.
        selectedServer = serverSettings.currentEnvironment.let {
            SelectedServer(it.name, it.url, it.isCustom, it)
        }
        publishState()
    }

    private fun publishState() {
        val currentEnvironment = serverSettings.currentEnvironment

        // The url is compared separately because SelectedServer.url is mutable. A selection on the
        // current environment with an edited url still counts as different.
        val differentFromCurrent =
            selectedServer.serverEnvironment != currentEnvironment || selectedServer.url != currentEnvironment.url

        val defaultEnvironment = serverSettings.defaultEnvironment
        val differentFromDefault =
            selectedServer.serverEnvironment != defaultEnvironment || selectedServer.url != defaultEnvironment.url

        state.value = State(selectedServer, serverList, differentFromCurrent, differentFromDefault)
    }

    data class SelectedServer(val name: String, var url: String, val customUrl: Boolean, val serverEnvironment: ServerEnvironment)

    data class State(
        var selectedServer: SelectedServer,
        var serverList: List<SelectedServer>,
        var differentFromCurrent: Boolean,
        var differentFromDefault: Boolean,
    )
}
