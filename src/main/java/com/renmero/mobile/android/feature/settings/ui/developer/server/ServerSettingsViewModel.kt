/*
 * Backs the developer screen for choosing the server environment the app talks to. It starts from
 * the configured environments and the current one, and keeps a working selection that the user
 * edits through selectServer and setUrl. After each edit it publishes a fresh State, and the
 * fragment applies that State to its preferences with invoke. apply then commits the selection: it
 * clears user data, switches the environment and emits NavigateBack.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.renmero.mobile.android.core.common.logout.LogoutActions
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import com.renmero.mobile.android.core.webservices.server.ServerSettings
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.ui.developer.server.test.ServerTestDialogFragment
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
        // Each list entry wraps the environment object itself, so later writes to its url reach
        // that shared object.
        serverList = serverSettings.serverEnvironments.mapTo(ArrayList(serverSettings.serverEnvironments.size)) {
            SelectedServer(it.name, it.url, it.isCustom, it)
        }
        // The selection starts as the current environment, so at first differentFromCurrent is
        // false and the apply button is hidden.
        selectedServer = serverSettings.getCurrentEnvironment().let {
            SelectedServer(it.name, it.url, it.isCustom, it)
        }
        publishState()
    }

    private fun publishState() {
        val currentEnvironment = serverSettings.getCurrentEnvironment()

        // Comparing the url too means that editing a custom server's address counts as a change
        // even when the environment stays the same.
        val differentFromCurrent =
            selectedServer.serverEnvironment != currentEnvironment || selectedServer.url != currentEnvironment.url

        val defaultEnvironment = serverSettings.defaultEnvironment
        val differentFromDefault =
            selectedServer.serverEnvironment != defaultEnvironment || selectedServer.url != defaultEnvironment.url

        state.value = State(selectedServer, serverList, differentFromCurrent, differentFromDefault)
    }

    /** A server picked from the list, by its name; the default preference picks the default one. */
    fun selectServer(name: String) {
        // copy() keeps setUrl from changing the list entry's url, although the copy still points
        // at the same environment. first throws if no entry has this name.
        selectedServer = serverList.first { it.name == name }.copy()
        publishState()
    }

    val defaultServerName: String get() = serverSettings.defaultEnvironment.name

    fun setUrl(url: String) {
        // The url is changed in place and a new State is published, so observers always get a
        // fresh value.
        selectedServer.url = url
        publishState()
    }

    /** Makes the selection the current environment, clears the user's data and sends the screen back. */
    fun apply() {
        // Only custom servers take the typed url. Fixed servers keep their configured url.
        if (selectedServer.customUrl) selectedServer.serverEnvironment.url = selectedServer.url
        logoutActions.clearUserData()
        serverSettings.setCurrentEnvironment(selectedServer.serverEnvironment)
        events.value = ViewEvent.NavigateBack
    }

    sealed class ViewEvent {
        object NavigateBack : ViewEvent()
    }

    /**
     * url is mutable because custom servers take a typed address. customUrl decides whether the
     * url preference is shown.
     */
    data class SelectedServer(val name: String, var url: String, val customUrl: Boolean, val serverEnvironment: ServerEnvironment)

    data class State(
        var selectedServer: SelectedServer,
        var serverList: List<SelectedServer>,
        var differentFromCurrent: Boolean,
        var differentFromDefault: Boolean,
    ) {
        /** Shows this state on the fragment's preferences (developer_settings_server_settings) and binds their actions. */
        operator fun invoke(fragment: ServerSettingsFragment) = with(fragment) {
            // Entries and entry values are both the server names, so the change listener gets a
            // name that selectServer can look up.
            findPreference<ListPreference>(resolveString(R.string.dev_settings_key_server))?.let {
                val serverNames = serverList.map { it.name }.toTypedArray()
                it.title = selectedServer.name
                it.entries = serverNames
                it.entryValues = serverNames
                it.value = selectedServer.name
                // For custom servers the summary is blank because the visible url preference shows
                // the address instead.
                it.summary = if (selectedServer.customUrl) "" else selectedServer.url
                // Returning true lets the preference keep the new value. The listener then pushes
                // the change into the view model, which publishes the next State.
                it.setOnPreferenceChangeListener { _, name -> true.also { viewModel.selectServer(name as String) } }
            }
            findPreference<EditTextPreference>(resolveString(R.string.dev_settings_key_url))?.let {
                it.isVisible = selectedServer.customUrl
                it.summary = selectedServer.url
                it.text = selectedServer.url
                it.setOnPreferenceChangeListener { _, url -> true.also { viewModel.setUrl(url as String) } }
            }
            findPreference<Preference>(resolveString(R.string.dev_settings_key_default))?.let {
                it.isVisible = differentFromDefault
                it.setOnPreferenceClickListener { true.also { viewModel.selectServer(viewModel.defaultServerName) } }
            }
            findPreference<Preference>(resolveString(R.string.dev_settings_key_apply))?.let {
                it.isVisible = differentFromCurrent
                it.setOnPreferenceClickListener { true.also { viewModel.apply() } }
            }
            findPreference<Preference>(resolveString(R.string.dev_settings_key_test))?.setOnPreferenceClickListener {
                true.also {
                    // The "url" key must match the key that ServerTestDialogFragment reads its
                    // argument from.
                    ServerTestDialogFragment().apply { arguments = Bundle().apply { putString("url", selectedServer.url) } }
                        .show(parentFragmentManager, "test")
                }
            }
        }
    }
}
