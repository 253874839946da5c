/*
 * Builds a developer settings screen in code from three categories (General, Auth, Features) of
 * lazily created preferences. Their listeners pass switch changes and clicks to the view model, or
 * open an activity, a dialog or a log entry. The Auth category shows one of two sets of items,
 * picked by the NEW_AUTH flag when the screen is built. The view model observes the fragment
 * lifecycle, and its view state fills the summaries of the three token-corrupting items.
 */
package com.renmero.mobile.android.feature.settings.ui.developer

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment
import com.renmero.mobile.android.service.push.PublicPushModuleApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DeveloperOptionsFragment : Hilt_DeveloperOptionsFragment() {

    @Inject
    lateinit var shoppingNavigator: OldShoppingNavigator

    @Inject
    lateinit var schedulers: AppSchedulers

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    internal lateinit var abandonedBasketConfigDialogFactory: AbandonedBasketConfigDialogFragment.Factory

    @Inject
    internal lateinit var pushModuleApi: PublicPushModuleApi

    /**
     * Scoped to this fragment, so the view model outlives configuration changes of the fragment
     * but not its removal.
     */
    private val viewModel: DeveloperOptionsViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is registered against the fragment lifecycle, not the view lifecycle, so
        // it gets events for as long as the fragment exists.
        lifecycle.addObserver(viewModel)
        // The observer is tied to the view lifecycle, so summaries stop updating once the view is
        // destroyed. Reading the summaries in updatePreferences creates the lazy token items even
        // when NEW_AUTH kept them off the screen.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::updatePreferences)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Each category is added to the screen before it gets children, so it is already attached
        // to the preference manager when they are added.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext()).apply {
            addPreference(generalCategory)
            addPreference(authCategory)
            addPreference(featuresCategory)

            with(generalCategory) {
                addPreference(generalPreference)
                addPreference(generalSwitch)
            }

            with(authCategory) {
                addPreference(authPreference)
                // The flag is read only here. A change takes effect only when the screen is built
                // again. When the flag is off, the four new-auth items are never added.
                if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
                    addPreference(corruptDeviceCustomerTokenPreference)
                    addPreference(corruptRefreshTokenPreference)
                    addPreference(corruptUserTokenPreference)
                    addPreference(authTokenPreference)
                } else {
                    addPreference(legacyAuthPreference)
                    addPreference(legacyAuthPreferenceTwo)
                }
            }

            with(featuresCategory) {
                // Items appear in the order they are added here, not in the order of their field
                // names.
                addPreference(featureSwitch)
                addPreference(featurePreferenceTwo)
                addPreference(featurePreference)
                addPreference(featurePreferenceThree)
                addPreference(featurePreferenceFour)
                addPreference(featurePreferenceFive)
                addPreference(featureSwitchTwo)
                addPreference(featureSwitchThree)
            }
        }
    }

    // Shows the current token values under their preferences.
    private fun updatePreferences(viewState: DeveloperOptionsViewModel.ViewState) {
        // Each summary is set to the matching token string in the view state, so the value appears
        // under the item that corrupts it.
        corruptUserTokenPreference.summary = viewState.logUserToken
        corruptDeviceCustomerTokenPreference.summary = viewState.logDeviceCustomerToken
        corruptRefreshTokenPreference.summary = viewState.logRefreshToken
    }

    /**
     * Every item below is built on first access and kept after that. requireContext throws if that
     * first access happens while the fragment is detached.
     */
    private val generalCategory by lazy {
        PreferenceCategory(requireContext()).apply {
            title = "General"
        }
    }

    private val authCategory by lazy {
        PreferenceCategory(requireContext()).apply {
            title = "Auth"
        }
    }

    private val featuresCategory by lazy {
        PreferenceCategory(requireContext()).apply {
            title = "Features"
        }
    }

    private val generalPreference by lazy {
        Preference(requireContext()).apply {
            title = "AFR"
        }
    }

    private val generalSwitch by lazy {
        SwitchPreference(requireContext()).apply {
            title = "Debug logging"
            // A SwitchPreference passes the new checked state as a Boolean. Returning true lets
            // the switch take and keep that state.
            setOnPreferenceChangeListener { _, newValue ->
                viewModel.toggleDebugLogging(newValue as Boolean)
                return@setOnPreferenceChangeListener true
            }
        }
    }

    private val authPreference by lazy {
        Preference(requireContext()).apply {
            title = "Authentication"
        }
    }

    private val legacyAuthPreference by lazy {
        Preference(requireContext()).apply {
            title = "Generate new access token"
            // Returning true marks the click as handled.
            setOnPreferenceClickListener {
                viewModel.generateNewAccessToken()
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val legacyAuthPreferenceTwo by lazy {
        Preference(requireContext()).apply {
            title = "Clear session"
            setOnPreferenceClickListener {
                viewModel.clearRmsSession()
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val corruptDeviceCustomerTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = "Corrupt device customer token"
            setOnPreferenceClickListener {
                // Destructive actions go through a confirmation dialog. The method reference runs
                // only when the positive button is pressed.
                showConfirmDialog(viewModel::corruptDeviceCustomerToken)
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val corruptRefreshTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = "Corrupt refresh token"
            setOnPreferenceClickListener {
                showConfirmDialog(viewModel::corruptRefreshToken)
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val corruptUserTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = "Corrupt user token"
            setOnPreferenceClickListener {
                showConfirmDialog(viewModel::corruptUserIdToken)
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val authTokenPreference by lazy {
        Preference(requireContext()).apply {
            title = "Clear tokens"
            setOnPreferenceClickListener {
                viewModel.clearTokens()
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val featurePreferenceTwo by lazy {
        Preference(requireContext()).apply {
            title = "Delivery addresses list"
            setOnPreferenceClickListener {
                // Starts the address list activity directly with an explicit intent.
                startActivity(Intent(requireContext(), AddressListActivity::class.java))
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val featureSwitch by lazy {
        SwitchPreference(requireContext()).apply {
            title = "Denim integration"
            setOnPreferenceChangeListener { _, newValue: Any ->
                viewModel.toggleUseDenim(newValue as Boolean)
                return@setOnPreferenceChangeListener true
            }
        }
    }

    /**
     * NONE skips locking. The first access must therefore come from a single thread, such as the
     * main thread that builds the screen.
     */
    private val featurePreference by lazy(LazyThreadSafetyMode.NONE) {
        Preference(requireContext()).apply {
            title = "Clear logcat"
            setOnPreferenceClickListener {
                viewModel.clearLogcat()
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val featureSwitchTwo by lazy {
        SwitchPreference(requireContext()).apply {
            title = "SubstitutionHub"
            setOnPreferenceChangeListener { _, newValue ->
                viewModel.toggleUseSubstitutionHub(newValue as Boolean)
                return@setOnPreferenceChangeListener true
            }
        }
    }

    private val featureSwitchThree by lazy {
        SwitchPreference(requireContext()).apply {
            title = "ImageLoader - promotions light bg"
            setOnPreferenceChangeListener { _, newValue ->
                viewModel.setShowPromotionsOnLightBackground(newValue as Boolean)
                return@setOnPreferenceChangeListener true
            }
        }
    }
    private val featurePreferenceThree by lazy(LazyThreadSafetyMode.NONE) {
        Preference(requireContext()).apply {
            title = "INSECURE Enable Apps"
            setOnPreferenceClickListener {
                // The action runs at once, with no confirmation dialog.
                viewModel.enableApps()
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val featurePreferenceFour by lazy(LazyThreadSafetyMode.NONE) {
        Preference(requireContext()).apply {
            title = "Configure Abandon Basket notifications"
            setOnPreferenceClickListener {
                // Each click builds a new dialog from the factory and shows it in the parent
                // fragment manager under the tag "Config".
                abandonedBasketConfigDialogFactory.create().show(parentFragmentManager, "Config")
                return@setOnPreferenceClickListener true
            }
        }
    }

    private val featurePreferenceFive by lazy(LazyThreadSafetyMode.NONE) {
        Preference(requireContext()).apply {
            title = "Print push token"
            setOnPreferenceClickListener {
                // The token is fetched at click time and written to the Timber log at info level.
                // Nothing about it appears on screen.
                Timber.i("Push token: %s", pushModuleApi.getExposedApi().getToken())
                return@setOnPreferenceClickListener true
            }
        }
    }

    /**
     * Shows a confirmation dialog. The positive button runs the given function, and the negative
     * button has no listener, so it only dismisses the dialog.
     */
    private fun showConfirmDialog(function: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.developer_options_confirm_dialog)
            .setPositiveButton(R.string.developer_options_confirm_dialog_positive) { _, _ -> function.invoke() }
            .setNegativeButton(R.string.developer_options_confirm_dialog_negative, null)
            .show()
    }

    /**
     * The positive button calls finishAffinity, which finishes this activity and the activities
     * below it in the task that share its affinity. The negative button only dismisses the dialog.
     */
    private fun showMessageDialog(@StringRes messageResId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(R.string.developer_options_message_dialog_button) { _, _ -> requireActivity().finishAffinity() }
            .setNegativeButton(R.string.developer_options_confirm_dialog_negative, null)
            .show()
    }
}
