/*
 * Shows and edits the developer server choice as preferences loaded from XML, driven by a view
 * model whose factory onAttach must set before the lazy viewModel is first read. Each state
 * emission refreshes the server list and the custom URL field, shows or hides the default and
 * apply actions, and rebinds every listener to that new state. A separate event stream restarts
 * the app when consume returns a value.
 */
package com.renmero.mobile.android.feature.settings.developer.server

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.di.AppComponent
import app.di.ViewModelFactory
import app.getFragmentComponent
import app.restartApp
import app.settings.developer.state.ServerSettingsViewModel
import com.morrisons.atm.mobile.android.R
import unnamed.ServerPreferenceChangeListener
import unnamed.ServerSettingsPreferenceClickListener

class ServerSettingsFragment : PreferenceFragmentCompat() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var viewModelFactory: ViewModelFactory<ServerSettingsViewModel>

    /**
     * This is lazy, so the provider is built only on first read, after onAttach has assigned the
     * lateinit factory. An earlier read would fail on the uninitialised field.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ServerSettingsViewModel::class.java)
    }

    /**
     * The factory is assigned before super.onAttach, so it exists before any later lifecycle step
     * reaches viewModel.
     */
    override fun onAttach(context: Context) {
        ((getFragmentComponent() as AppComponent.MainSubComponent).serverSettingsProvider).also {
            viewModelFactory = ViewModelFactory(it)
        }
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.server_settings, rootKey)

        // The listeners are recreated on every emission, so each one holds the latest state rather
        // than the state from the first render.
        viewModel.state.observe(this) { state ->
            val selectedServer = state.selectedServer

            findPreference<ListPreference>(resolveKey(R.string.dev_settings_key_server))?.let {
                it.title = selectedServer.name
                // With a custom URL, the address is shown by the edit-text preference below, so
                // the list summary stays blank.
                it.summary = if (selectedServer.customUrl) "" else selectedServer.url
                val serverNames = state.serverList.map { it.name }.toTypedArray()
                it.entries = serverNames
                // Entries and values are both names, so selectedServer.name must exactly match a
                // name in serverList for the list to mark it as chosen.
                it.entryValues = serverNames
                it.value = selectedServer.name
                it.onPreferenceChangeListener =
                    ServerPreferenceChangeListener(
                        0,
                        this,
                        state
                    )
            }

            findPreference<EditTextPreference>(resolveKey(R.string.dev_settings_key_url))?.let {
                // This field is visible only for a custom server.
                it.isVisible = selectedServer.customUrl
                it.summary = selectedServer.url
                it.text = selectedServer.url
                it.onPreferenceChangeListener =
                    ServerPreferenceChangeListener(
                        1,
                        this,
                        state
                    )
            }

            findPreference<Preference>(resolveKey(R.string.dev_settings_key_default))?.let {
                // The reset entry is hidden while the state reports no difference from the
                // default.
                it.isVisible = state.differentFromDefault
                it.onPreferenceClickListener =
                    ServerSettingsPreferenceClickListener(
                        0,
                        this,
                        state
                    )
            }

            findPreference<Preference>(resolveKey(R.string.dev_settings_key_apply))?.let {
                it.isVisible = state.differentFromCurrent
                it.onPreferenceClickListener =
                    ServerSettingsPreferenceClickListener(
                        1,
                        this,
                        state
                    )
            }

            findPreference<Preference>(resolveKey(R.string.dev_settings_key_test))?.let {
                it.onPreferenceClickListener =
                    ServerSettingsPreferenceClickListener(
                        2,
                        this,
                        state
                    )

            }
        }

        viewModel.events.observe(this) { event ->
            event.consume()?.also {
                requireActivity().restartApp()
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment has no activity, so call this
     * only while attached, as the observer callbacks do.
     */
    fun resolveKey(@StringRes id: Int): String = requireActivity().getString(id)

}
