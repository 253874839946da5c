/*
 * Builds a developer settings screen in code from three preference categories and renders the view
 * state of DeveloperOptionsViewModel into them. The factory is wired in onAttach, the preference
 * tree is built in onCreatePreferences from lazily created rows, and onActivityCreated registers
 * the view model as a lifecycle observer and observes its state. Each state emission rewrites the
 * switches and summaries, shows or hides the information section by login status, and may navigate
 * to server settings. Click handling is delegated to listener objects that receive the fragment,
 * and sometimes the preference as well; showCorruptTokenConfirmation gives them a yes/cancel
 * dialog.
 */
package com.renmero.mobile.android.feature.settings.developer

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.ViewModelFactory
import app.settings.developer.CorruptRefreshTokenClickListener
import app.settings.developer.CorruptUserTokenClickListener
import app.settings.developer.DeviceTokenClickListener
import app.settings.developer.FunctionDialogClickListener
import app.settings.developer.LeakCanaryToggleClickListener
import app.settings.developer.RefreshTokenClickListener
import app.settings.developer.ToggleOptionClickListener
import app.settings.developer.TriggerEventClickListener
import app.settings.developer.UserTokenClickListener
import com.morrisons.atm.mobile.android.R

class DeveloperOptionsFragment : PreferenceFragmentCompat() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onAttach; the viewModels delegate reads it only on the first access to viewModel, so
     * that access must come after onAttach or the lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelFactory<DeveloperOptionsViewModel>
    private val viewModel by viewModels<DeveloperOptionsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so the factory is ready before any later callback first
        // reads viewModel.
        val appComponent: AppComponent.MainSubComponent = DeliveryUtils.getFragmentComponent(this)
        viewModelFactory = ViewModelFactory(appComponent.developerOptionsViewModelProvider)
        super.onAttach(context)
    }

    /**
     * Every preference here is lazy because requireContext only works once the fragment is
     * attached; lazy also makes onCreatePreferences and the state observer share one instance, so
     * observer updates reach the rows actually on screen.
     */
    private val webservicesCategory by lazy {
        PreferenceCategory(requireContext()).apply {
            title = getString(R.string.dev_settings_webservices_section)
        }
    }

    private val informationCategory by lazy {
        PreferenceCategory(requireContext()).apply {
            title = getString(R.string.dev_settings_information_section)
            // Hidden until a view state reports isLoggedIn as true, which keeps the token rows and
            // the corrupt actions out of view while logged out.
            isVisible = false
        }
    }

    private val debugToolsCategory by lazy {
        PreferenceCategory(requireContext()).apply {
            title = getString(R.string.dev_settings_debug_tools_section)
        }
    }

    private val serverSettingsPreference by lazy {
        createPreferenceWithOnClickListener(R.string.dev_settings_server_settings, TriggerEventClickListener(this))
    }

    private val mimicRocketUnavailablePreference by lazy {
        createSwitchWithOnClickListener(R.string.dev_settings_mimic_rocket_unavailable, ToggleOptionClickListener(this))
    }

    private val deviceTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = getString(R.string.dev_settings_device_token)
            // This listener gets the preference itself as well as the fragment, unlike the rows
            // built by the helpers, whose listeners get only the fragment.
            onPreferenceClickListener = DeviceTokenClickListener(this, this@DeveloperOptionsFragment)
        }
    }

    private val userTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = getString(R.string.dev_settings_user_token)
            onPreferenceClickListener = UserTokenClickListener(this, this@DeveloperOptionsFragment)
        }
    }

    private val corruptUserTokenPreference by lazy {
        createPreferenceWithOnClickListener(
                R.string.dev_settings_corrupt_user_token,
                CorruptUserTokenClickListener(this)
        )
    }

    private val refreshTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = getString(R.string.dev_settings_refresh_token)
            onPreferenceClickListener = RefreshTokenClickListener(this, this@DeveloperOptionsFragment)
        }
    }

    private val corruptRefreshTokenPreference by lazy {
        createPreferenceWithOnClickListener(
                R.string.dev_settings_corrupt_refresh_token,
                CorruptRefreshTokenClickListener(this)
        )
    }

    private val useLeakCanaryPreference by lazy {
        createSwitchWithOnClickListener(R.string.dev_settings_use_leak_canary, LeakCanaryToggleClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers the view model on the fragment lifecycle, so its ON_RESUME handler re-reads
        // the server environment each time the screen resumes, for example after returning from
        // server settings.
        lifecycle.addObserver(viewModel)
        // Observed with viewLifecycleOwner so the observer is removed with the view; each emission
        // rewrites every row, so a change to any one field refreshes the whole screen.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            // For an environment named STAGING whose url is u, the summary reads "STAGING - u".
            serverSettingsPreference.summary = "${it.serverEnvironment.name} - ${it.serverEnvironment.url}"
            mimicRocketUnavailablePreference.isChecked = it.isMimicRocketUnavailableEnabled
            useLeakCanaryPreference.isChecked = it.useLeakCanary
            // A null token leaves its row with no summary.
            deviceTokenPreference.summary = it.logDeviceToken
            userTokenPreference.summary = it.logUserToken
            refreshTokenPreference.summary = it.logRefreshToken

            informationCategory.isVisible = it.isLoggedIn

            // Navigation runs only when the state carries an event and getContentIfNotHandled
            // returns non-null.
            it.goToServerSettings?.getContentIfNotHandled()?.let {
                findNavController().navigate(DeveloperOptionsFragmentDirections.actionDeveloperOptionsToServerSettingsFragment())
            }
        })
    }

    /**
     * Shared builder for a plain row: the title comes from a string resource, and a null listener
     * leaves the row with no click handling.
     */
    private fun createPreferenceWithOnClickListener(
        @StringRes titleRes: Int,
        onClickListener: Preference.OnPreferenceClickListener?
    ) = Preference(requireContext()).apply {
        title = getString(titleRes)
        onPreferenceClickListener = onClickListener
    }

    /**
     * Same as the plain builder but for a switch, whose checked state is then set from the view
     * state by the observer.
     */
    private fun createSwitchWithOnClickListener(
        @StringRes titleRes: Int,
        onClickListener: Preference.OnPreferenceClickListener?
    ) = SwitchPreference(requireContext()).apply {
        title = getString(titleRes)
        onPreferenceClickListener = onClickListener
    }

    /**
     * Only the positive button runs action, wrapped in FunctionDialogClickListener; cancel has a
     * null listener, so it just dismisses the dialog.
     */
    fun showCorruptTokenConfirmation(action: () -> Unit) {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.dev_settings_corrupt_token_question)
                .setPositiveButton(
                        R.string.dev_settings_corrupt_token_question_yes,
                        FunctionDialogClickListener(action)
                )
                .setNegativeButton(R.string.dev_settings_cancel, null)
                .show()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Categories are added to the screen before their children, so each category already
        // belongs to the screen's preference manager when rows are added to it.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext()).apply {
            addPreference(webservicesCategory)
            addPreference(informationCategory)
            addPreference(debugToolsCategory)

            webservicesCategory.addPreference(serverSettingsPreference)
            webservicesCategory.addPreference(mimicRocketUnavailablePreference)

            informationCategory.addPreference(deviceTokenPreference)
            informationCategory.addPreference(userTokenPreference)
            informationCategory.addPreference(corruptUserTokenPreference)
            informationCategory.addPreference(refreshTokenPreference)
            informationCategory.addPreference(corruptRefreshTokenPreference)

            debugToolsCategory.addPreference(useLeakCanaryPreference)
        }
    }
}
