/*
 * Shows the account settings screen as a list of buttons, choosing at view creation which entries
 * appear from view-model flags, feature flags and the OS version. The fragment builds the
 * candidate list, drops hidden entries and hands the result to the view model as state; the view
 * model's state stream then feeds the list controller. A tap goes the other way: the controller
 * callback may log an analytics event, asks the view model to navigate, and the navigation
 * stream's observer opens the matching screen or activity.
 */
package com.renmero.mobile.android.feature.settings.ui.account

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.databinding.FragmentSettingsBinding
import com.renmero.mobile.android.feature.settings.navigation.AccountSettingToManageAllNotificationsParams
import com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsEpoxyController.Callbacks
import com.renmero.mobile.android.feature.settings.ui.account.AccountSettingsState.NavTarget
import com.renmero.mobile.android.feature.settings.ui.managenotifications.ManageNotificationsActivity
import com.renmero.mobile.android.lib.subscription.navigation.DeliveryPassSettingsNavigationParams
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hilt fills the injected fields below before the view lifecycle methods run, so onViewCreated and
 * onActivityCreated can read them.
 */
@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment(), PageViewEventReporter {

    @Inject
    lateinit var navigator: OldShoppingNavigator

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    /**
     * The controller comes from this provider in onViewCreated rather than being injected
     * directly, so each new view takes whatever instance the provider hands out at that point.
     */
    @Inject
    lateinit var controllerProvider: Provider<AccountSettingsEpoxyController>

    /**
     * Set in onViewCreated and first read in onActivityCreated, which the fragment lifecycle calls
     * afterwards; reading it before onViewCreated throws because it is lateinit.
     */
    private lateinit var controller: AccountSettingsEpoxyController

    private val viewModel by viewModels<AccountSettingsViewModel>()

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * Emits one page-view event for the account settings page; a state flow already holds that
     * value, so a collector gets it at once.
     */
    override fun observeEvents(): Flow<PageViewEvent> {
        return MutableStateFlow(PageViewEvent(PageId.ACCOUNT_SETTINGS))
    }

    /**
     * The id goes to the view model, which also sends the tab-click analytics events below.
     */
    override fun reportPageView(pageViewId: UUID) {
        viewModel.setPageViewId(pageViewId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = controllerProvider.get()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.secondaryRecyclerView.setController(controller)
        // Maps each tapped item id to a navigation target. Every id except AllNotifications first
        // sends a click analytics event. The when is used as a value and has no else branch, so a
        // new item id fails to compile until it gets a branch here.
        controller.callbacks = object : Callbacks {
            override fun onItemClick(id: AccountSettingsListItemId) {
                val target = when (id) {
                    AccountSettingsListItemId.AddressBook -> {
                        viewModel.sendEvent(
                            PageEvent.Type(
                                "DELIVERY_ADDRESSES_SETTINGS_TAB_CLICKED",
                                "User clicked the delivery address tab"
                            )
                        )
                        NavTarget.AddressBook
                    }
                    AccountSettingsListItemId.DeliveryPass -> {
                        viewModel.sendEvent(
                            PageEvent.Type(
                                "DELIVERY_PASS_SETTINGS_TAB_CLICKED",
                                "User clicked the delivery pass tab"
                            )
                        )
                        NavTarget.DeliveryPass
                    }
                    AccountSettingsListItemId.PaymentMethods -> {
                        viewModel.sendEvent(
                            PageEvent.Type(
                                "PAYMENT_METHODS_SETTINGS_TAB_CLICKED",
                                "User clicked the payment methods tab"
                            )
                        )
                        NavTarget.PaymentMethods
                    }
                    AccountSettingsListItemId.AccountDetails -> {
                        viewModel.sendEvent(
                            PageEvent.Type(
                                "ACCOUNT_DETAILS_SETTINGS_TAB_CLICKED",
                                "User clicked the account details tab"
                            )
                        )
                        NavTarget.AccountDetails
                    }
                    AccountSettingsListItemId.PushNotifications -> {
                        viewModel.sendEvent(
                            PageEvent.Type(
                                "NOTIFICATIONS_SETTINGS_TAB_CLICKED",
                                "User clicked the notifications tab"
                            )
                        )
                        NavTarget.ManagePushNotifications
                    }
                    AccountSettingsListItemId.AllNotifications -> NavTarget.ManageAllNotifications
                }
                // The fragment does not navigate here; the target goes through the view model and
                // comes back through navigationLiveData, observed further down.
                viewModel.navigate(target)
            }
        }

        // Builds each candidate entry with its own visibility and leaves hiding to the filter
        // below. Example: all view-model display flags true, ADDRESS_BOOK and DELIVERY_PASS on,
        // YOUR_WALLET and MARKETING_PREFERENCES off, API 32 gives Spacer, AccountDetails,
        // AddressBook and DeliveryPass, with no notifications entry.
        val listItems = buildList<AccountSettingsState.ListItem> {
            add(AccountSettingsState.ListItem.Spacer())
            add(
                AccountSettingsState.ListItem.Button(
                    id = AccountSettingsListItemId.AccountDetails,
                    title = viewModel.accountDetails,
                    isVisible = viewModel.shouldDisplayAccountDetails
                )
            )
            // Address book needs both the view model and the feature flag; if either is false the
            // entry is still added but marked hidden.
            add(
                AccountSettingsState.ListItem.Button(
                    id = AccountSettingsListItemId.AddressBook,
                    title = viewModel.addressBookText,
                    isVisible = viewModel.shouldDisplayAddressBook && isFeatureEnabled.isEnabled(FeatureFlag.ADDRESS_BOOK)
                )
            )
            add(
                AccountSettingsState.ListItem.Button(
                    id = AccountSettingsListItemId.DeliveryPass,
                    title = viewModel.deliveryPassText,
                    isVisible = viewModel.shouldDisplayDeliveryPass && isFeatureEnabled.isEnabled(FeatureFlag.DELIVERY_PASS)
                )
            )

            // With the wallet flag off, payment methods is never added at all, unlike the entries
            // above, which are added hidden.
            if (isFeatureEnabled.isEnabled(FeatureFlag.YOUR_WALLET)) {
                add(
                    AccountSettingsState.ListItem.Button(
                        id = AccountSettingsListItemId.PaymentMethods,
                        title = viewModel.paymentMethodsText,
                        isVisible = viewModel.shouldDisplayPaymentMethods
                    )
                )
            }

            // At most one notifications entry is added, and both options share the same title. The
            // all-notifications screen wins when marketing preferences are on. Otherwise the
            // push-notifications entry appears only on Android 13 (TIRAMISU) or later, so older
            // devices show no notifications entry.
            if (isFeatureEnabled.isEnabled(FeatureFlag.MARKETING_PREFERENCES)) {
                add(
                    AccountSettingsState.ListItem.Button(
                        id = AccountSettingsListItemId.AllNotifications,
                        title = resources.getString(R.string.manage_notifications),
                        isVisible = true
                    )
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(
                    AccountSettingsState.ListItem.Button(
                        id = AccountSettingsListItemId.PushNotifications,
                        title = resources.getString(R.string.manage_notifications),
                        isVisible = true
                    )
                )
            }
        }

        // The state is set once the list is complete and before the observer below is attached.
        // The controller gets it only through stateLiveData.
        viewModel.setState(
            AccountSettingsState(
                listItems.filter { it.isVisible() }
            )
        )
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again on the next view creation.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state -> controller.setData(state) }
        viewModel.navigationLiveData.observe(
            viewLifecycleOwner,
            EventObserver { target ->
                when (target) {
                    // Address book, payment methods and account details use the old navigator with
                    // routes from this fragment. Delivery pass and all notifications use the
                    // shopping navigator.
                    NavTarget.AddressBook -> navigator.navigate(OldNavigator.NavigationParams(OldNavigationRoute.AccountSettingsToAddressList, this@AccountSettingsFragment))
                    NavTarget.DeliveryPass -> shoppingNavigator.navigate(DeliveryPassSettingsNavigationParams(requireContext()))
                    NavTarget.PaymentMethods -> navigator.navigate(OldNavigator.NavigationParams(OldNavigationRoute.AccountSettingsToWallet, this@AccountSettingsFragment))
                    // The account-details route is chosen when the navigation event arrives. The
                    // READ_ONLY_CONTACT_DETAILS flag is therefore read at tap time, not when the
                    // list was built.
                    NavTarget.AccountDetails -> if (isFeatureEnabled.isEnabled(FeatureFlag.READ_ONLY_CONTACT_DETAILS)) {
                        navigator.navigate(OldNavigator.NavigationParams(OldNavigationRoute.AccountSettingsToExternalContactManagement, this@AccountSettingsFragment))
                    } else {
                        navigator.navigate(OldNavigator.NavigationParams(OldNavigationRoute.AccountSettingsToContactDetails, this@AccountSettingsFragment))
                    }
                    // Push notifications opens ManageNotificationsActivity with an explicit intent
                    // instead of a navigator route.
                    NavTarget.ManagePushNotifications -> startActivity(Intent(requireContext(), ManageNotificationsActivity::class.java))
                    NavTarget.ManageAllNotifications -> shoppingNavigator.navigate(AccountSettingToManageAllNotificationsParams(this@AccountSettingsFragment))
                }
            }
        )
    }
}
