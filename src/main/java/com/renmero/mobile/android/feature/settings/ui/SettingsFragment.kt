/*
 * Shows the settings list, sends the user's actions to SettingsViewModel and turns the view
 * model's navigation targets into screen changes. In onActivityCreated it builds a
 * SettingsEpoxyController, routes its click callbacks to viewModel.onEvent, and observes the
 * state, navTarget and logoutState streams for as long as the view lives. The view model decides
 * where to go, and navigateTo maps each NavTarget to a navigator, a launcher, the logout dialog or
 * a URI handler. Screens started for a result report back through onActivityResult, which
 * navigates with the SettingsToHome route. onResume reloads the top tabs and the list items every
 * time the screen becomes visible.
 */
package com.renmero.mobile.android.feature.settings.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.databinding.FragmentSettingsBinding
import com.renmero.mobile.android.feature.settings.domain.versionprovider.SettingsVersionProvider
import com.renmero.mobile.android.feature.settings.navigation.SettingToAccountSettingParams
import com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptParams
import com.renmero.mobile.android.feature.settings.navigation.SettingToFeatureFlagParams
import com.renmero.mobile.android.feature.settings.navigation.SettingToOrderParams
import com.renmero.mobile.android.feature.settings.navigation.SettingToSwitchEnvironmentParams
import com.renmero.mobile.android.feature.settings.ui.list.SettingsEpoxyController
import com.renmero.mobile.android.feature.settings.ui.list.SettingsListItemId
import com.renmero.mobile.android.lib.staticcontent.domain.navigation.CustomerInformationListNavigationParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment(), PageViewEventReporter {

    /**
     * Assigned in onActivityCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: SettingsEpoxyController

    @Inject
    lateinit var oldNavigator: OldShoppingNavigator

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator

    @Inject
    lateinit var loginLauncher: AuthenticationLauncher

    @Inject
    lateinit var authenticationLauncher: AuthenticationLauncher

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var settingsVersion: SettingsVersionProvider

    @Inject
    lateinit var uriHandler: UriHandler

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so it keeps its state across
     * configuration changes for as long as the fragment does.
     */
    val viewModel: SettingsViewModel by viewModels()

    /**
     * Emits a single PageViewEvent for PageId.MORE, and each call builds a new flow that holds
     * only that one value.
     */
    override fun observeEvents(): Flow<PageViewEvent> {
        return MutableStateFlow(
            PageViewEvent(
                pageId = PageId.MORE,
            )
        )
    }

    /**
     * The id comes from the page-view reporting machinery and is stored in the view model through
     * setPageViewId.
     */
    override fun reportPageView(pageViewId: UUID) {
        viewModel.setPageViewId(pageViewId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        controller = SettingsEpoxyController(
            settingsVersion = settingsVersion,
            isFeatureEnabled = isFeatureEnabled,
            settingsTitle = getString(R.string.settings)
        )
        binding.secondaryRecyclerView.setController(controller)
        controller.callbacks = object : SettingsEpoxyController.Callbacks {
            override fun onSettingClick(id: SettingsListItemId) {
                viewModel.onEvent(SettingsEvent.ListItemClicked(id))
            }

            override fun onTopTabClick(topTabItem: SettingsState.ListItem.TopTabItem) {
                viewModel.onEvent(SettingsEvent.TopTabItemClicked(topTabItem))
            }
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers. Each state passes only its items to
        // controller.setData, which rebuilds the list.
        viewModel.state.observe(viewLifecycleOwner, Observer { state -> controller.setData(state.items) })
        viewModel.navTarget.observe(viewLifecycleOwner, EventObserver { target -> navigateTo(target) })
        // Only a Resource.Error content reopens the dialog. Any other content, including null,
        // does nothing here.
        viewModel.logoutState.observe(viewLifecycleOwner, Observer { event ->
            // A failed logout asks again whether to log out
            if (event.getContentIfNotHandled() is Resource.Error) {
                showLogoutDialog(R.string.settings_logout_retry_question)
            }
        })

        // The flag is consumed once so that returning to this screen does not navigate again
        val shouldNavigateToOrders = arguments?.getBoolean("arg_navigateToOrders")
            .also { arguments?.remove("arg_navigateToOrders") } ?: false
        // For example, if the arguments hold arg_navigateToOrders=true, the key is removed and the
        // Orders screen opens. If the key is missing, Bundle.getBoolean gives false. If there are
        // no arguments at all, the null result falls back to false.
        if (shouldNavigateToOrders) {
            navigateTo(SettingsState.NavTarget.Orders)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Built once, before the branches, because every handled result ends by navigating with
        // this same SettingsToHome route.
        val params = OldNavigator.NavigationParams(OldNavigationRoute.SettingsToHome, this)
        when {
            // A store result does nothing unless it has RESULT_OK, non-null data and a
            // RETURN_STORE_ID extra. When those are present, it navigates home whether or not the
            // store changed. Only a change updates the view model and shows the snackbar.
            requestCode == REQ_SELECT_STORE && resultCode == RESULT_OK -> {
                data?.let {
                    it.getStringExtra("RETURN_STORE_ID")?.let { storeId ->
                        if (it.getBooleanExtra("RETURN_STORE_HAS_CHANGED", false)) {
                            viewModel.updateStoreId(storeId)
                            SnackbarBuilder(requireActivity()).apply {
                                setMessageResId(2131953322)
                                // Snackbar short duration
                                duration = -1
                            }.build().show()
                        }
                        oldNavigator.navigate(params)
                    }
                }
            }
            // && binds tighter than ||, so each request code is checked against its own RESULT_OK.
            // Any other combination of request code and result falls through without navigating.
            requestCode == REQ_LOGOUT_CONFIRM && resultCode == RESULT_OK ||
                requestCode == REQ_AUTH && resultCode == RESULT_OK -> {
                oldNavigator.navigate(params)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, which runs when the fragment itself is destroyed, not each time
        // its view is.
        loginLauncher.clear()
    }

    override fun onResume() {
        super.onResume()
        // With the new authentication flow a logged-in session without biometrics is ended
        if (viewModel.isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH, FeatureFlag.CCT_AUTH) &&
            viewModel.prefs.isLoggedIn() && !viewModel.prefs.isBiometricLoginEnabled()
        ) {
            viewModel.logout()
        }
        // Both calls run on every resume, including the return from any screen that navigateTo
        // opened, so the list is reloaded each time.
        viewModel.refreshTopTabs()
        viewModel.getSettingItems()
    }

    /**
     * Orders is also reached directly from onActivityCreated. Logout only asks for confirmation,
     * TopTab opens the item's targetUri through uriHandler, and the other targets hand off to a
     * navigator or an authentication launcher.
     */
    fun navigateTo(target: SettingsState.NavTarget) {
        when (target) {
            SettingsState.NavTarget.Orders ->
                shoppingNavigator.navigate(SettingToOrderParams(this))
            SettingsState.NavTarget.AccountSettings ->
                shoppingNavigator.navigate(SettingToAccountSettingParams(this))
            SettingsState.NavTarget.CustomerInformation ->
                shoppingNavigator.navigate(CustomerInformationListNavigationParams(requireActivity()))
            SettingsState.NavTarget.Loyalty ->
                oldNavigator.navigate(
                    OldNavigator.NavigationParams(OldNavigationRoute.SettingsToLoyaltyPoints, this)
                )
            SettingsState.NavTarget.SwitchEnvironment ->
                shoppingNavigator.navigate(SettingToSwitchEnvironmentParams(this))
            SettingsState.NavTarget.DeveloperOptions ->
                shoppingNavigator.navigate(SettingToDeveloperOptParams(this))
            SettingsState.NavTarget.FeatureFlags ->
                shoppingNavigator.navigate(SettingToFeatureFlagParams(this))
            SettingsState.NavTarget.Logout ->
                showLogoutDialog(R.string.alert_logout_confirmation_body)
            SettingsState.NavTarget.Register ->
                authenticationLauncher.launchFromFragmentForResult(this)
            SettingsState.NavTarget.Login ->
                loginLauncher.launchFromFragment(this)
            // The store selector is started for a result with REQ_SELECT_STORE, so its answer is
            // handled by the first branch of onActivityResult.
            SettingsState.NavTarget.SelectStore ->
                oldNavigator.navigate(
                    OldNavigator.NavigationParams(
                        OldNavigationRoute.SettingsToStoreSelectorForResult,
                        this,
                        requestCode = REQ_SELECT_STORE
                    )
                )
            is SettingsState.NavTarget.TopTab ->
                uriHandler.handleUriWithParams(requireActivity(), Uri.parse(target.topTabItem.targetUri), null)
        }
    }

    /**
     * Used both for the first logout confirmation and for the retry question after a failed
     * logout. Only the positive button sends SettingsEvent.Logout, while the negative button has
     * no listener and just closes the dialog. A user who keeps answering yes can therefore keep
     * retrying until the logout succeeds.
     */
    fun showLogoutDialog(@StringRes message: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.general_yes) { _, _ -> viewModel.onEvent(SettingsEvent.Logout) }
            .setNegativeButton(R.string.general_no, null)
            .show()
    }

    /**
     * The request codes have distinct values so that onActivityResult can tell which screen a
     * result comes from.
     */
    companion object {
        private const val REQ_SELECT_STORE = 130
        private const val REQ_LOGOUT_CONFIRM = 60
        private const val REQ_AUTH = 80
    }
}
