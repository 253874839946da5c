/*
 * Builds view state for choosing a server. Each configured environment is wrapped with its url and
 * its url-override flag. One selected entry is tracked and compared against both the current and
 * the default environment.
 */
package app.settings.developer.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.viewmodel.Event
import app.server.environment.ServerEnvironment
import app.server.environment.ServerSettings
import app.session.LogoutManager

class ServerSettingsViewModel(private val serverSettings: ServerSettings, private val logoutActions: LogoutManager) :
    ViewModel() {
    val state = MutableLiveData<State>()
    val events = MutableLiveData<Event<Unit>>()

    private val servers: List<SelectedServer> = serverSettings.serverEnvironments.map {
        SelectedServer(
            name = it.name,
            url = it.url,
            customUrl = it.supportsUrlOverride(),
            serverEnvironment = it
        )
    }
    private var selectedServer: SelectedServer = serverSettings.serverEnvironment.let {
        SelectedServer(
            name = it.name,
            url = it.url,
            customUrl = it.supportsUrlOverride(),
            serverEnvironment = it
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so both properties above are set before this
     * runs and observers get state at once.
     */
    init {
        updateState()
    }

    /**
     * A server counts as different when its environment differs or its url differs; for example,
     * the same environment with an edited url returns true.
     */
    private fun isDifferent(selectedServer: SelectedServer, serverEnvironment: ServerEnvironment): Boolean {
        return selectedServer.serverEnvironment != serverEnvironment
                || selectedServer.url != serverEnvironment.url
    }

    private fun updateState() {
        state.value = State(
            selectedServer = selectedServer,
            serverList = servers,
            differentFromCurrent = isDifferent(selectedServer, serverSettings.serverEnvironment),
            differentFromDefault = isDifferent(selectedServer, serverSettings.defaultServer)
        )
    }

    data class SelectedServer(
        val name: String,
        var url: String,
        val customUrl: Boolean,
        val serverEnvironment: ServerEnvironment
    )

    data class State(
        var selectedServer: SelectedServer,
        var serverList: List<SelectedServer>,
        var differentFromCurrent: Boolean,
        var differentFromDefault: Boolean
    )
}
