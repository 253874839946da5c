/*
 * Shows the account settings screen. It builds the list of account options from login state and
 * feature flags, stores it in the view model's state, and renders it through the Epoxy controller.
 * A row click becomes a navigation event on the view model, and an observer of that event opens
 * the matching activity or nav destination. Dependencies come from the DI graph in onAttach, which
 * must run before onActivityCreated because the controller and view model factory are used there.
 */
package com.renmero.mobile.android.feature.settings.accountsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.accountsettings.state.AccountSettingsDestination
import app.accountsettings.state.AccountSettingsInitialViewModel
import app.accountsettings.state.AccountSettingsState
import app.analytics.events.SessionSource
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.ViewModelFactory
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity
import com.renmero.mobile.android.feature.contactdetails.ui.ContactDetailsActivity
import com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementActivity
import com.renmero.mobile.android.feature.subscriptions.settings.view.DeliveryPassSettingsActivity
import io.reactivex.Observable
import java.util.UUID

class AccountSettingsFragment : Fragment(), SessionSource {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var features: FeatureChecker

    private lateinit var controller: AccountSettingsEpoxyController

    private lateinit var viewModelFactory: ViewModelFactory<AccountSettingsInitialViewModel>
    /**
     * The view model is created lazily on first access using viewModelFactory, so the factory must
     * be assigned in onAttach before anything reads viewModel.
     */
    private val viewModel: AccountSettingsInitialViewModel by viewModels { viewModelFactory }

    /**
     * Emits a single page view for the account settings page and then completes.
     */
    override fun observeEvents(): Observable<PageViewEvent> =
        Observable.just(PageViewEvent(PageId.ACCOUNT_SETTINGS))

    override fun setSessionId(pageViewId: UUID) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val v = requireView()
        val recyclerView: EpoxyRecyclerView = v.findViewById(R.id.recyclerView)
        recyclerView.setController(controller)

        // Each destination is mapped to a nav event and posted rather than navigated to directly,
        // so all navigation goes through the navEvent observer below. For example, AddressBook
        // becomes NavigateBack, which opens AddressListActivity.
        controller.callbacks = object : AccountSettingsEpoxyController.Callbacks {
            override fun onItemSelected(destination: AccountSettingsDestination) {
                val navEvent = when (destination) {
                    AccountSettingsDestination.AccountDetails -> AccountSettingsState.AccountSettingsNavEvent.NavigateAccount
                    AccountSettingsDestination.AddressBook -> AccountSettingsState.AccountSettingsNavEvent.NavigateBack
                    AccountSettingsDestination.DeliveryPass -> AccountSettingsState.AccountSettingsNavEvent.NavigateHome
                    AccountSettingsDestination.PaymentMethods -> AccountSettingsState.AccountSettingsNavEvent.NavigateSettings
                }
                viewModel.navEvent.value = Event(navEvent)
            }
        }

        viewModel.run {
            // Every candidate row is created with its visibility decided up front, and hidden rows
            // are filtered out below. A logged-out user ends up with only the leading spacer.
            val items = mutableListOf(
                AccountSettingsState.AccountSettingsItem.SpacerItem(),
                AccountSettingsState.AccountSettingsItem.ButtonItem(
                    buttonId = AccountSettingsDestination.AccountDetails, title = resources.getString(R.string.settings_account_details),
                    isVisible = prefs.isLoggedIn()
                ),
                AccountSettingsState.AccountSettingsItem.ButtonItem(
                    buttonId = AccountSettingsDestination.AddressBook, title = resources.getString(R.string.settings_delivery_addresses),
                    isVisible = prefs.isLoggedIn() && features.areFeaturesEnabled(FeatureFlag.ADDRESS_BOOK)
                ),
                AccountSettingsState.AccountSettingsItem.ButtonItem(
                    buttonId = AccountSettingsDestination.DeliveryPass, title = resources.getString(R.string.settings_account_delivery_pass),
                    isVisible = prefs.isLoggedIn() && features.areFeaturesEnabled(FeatureFlag.DELIVERY_PASS)
                )
            )
            // Payment methods is offered only when the external wallet flag is off, and it is
            // added last so it always follows the other buttons.
            if (!features.areFeaturesEnabled(FeatureFlag.EXTERNAL_WALLET)) {
                items.add(
                    AccountSettingsState.AccountSettingsItem.ButtonItem(
                        buttonId = AccountSettingsDestination.PaymentMethods,
                        title = resources.getString(R.string.settings_payment_methods),
                        isVisible = prefs.isLoggedIn()
                    )
                )
            }
            // Worked example: a logged-in user with only ADDRESS_BOOK enabled gets spacer, account
            // details and delivery addresses, plus payment methods while EXTERNAL_WALLET is off.
            // State is replaced each time the activity is created.
            val visibleItems = items.filterTo(ArrayList()) { it.isVisible }
            viewModel.state.value = AccountSettingsState(items = visibleItems)
        }

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // The value set just above is delivered once the view is started.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            controller.setData(it.items)
        })

        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AccountSettingsState.AccountSettingsNavEvent.NavigateBack -> {
                    val intent = Intent(requireActivity(), AddressListActivity::class.java)
                    requireActivity().startActivity(intent)
                }
                AccountSettingsState.AccountSettingsNavEvent.NavigateHome -> {
                    val intent = Intent(context, DeliveryPassSettingsActivity::class.java)
                    startActivity(intent)
                }
                // Payment methods is the only destination reached through the navigation graph
                // instead of by starting an activity.
                AccountSettingsState.AccountSettingsNavEvent.NavigateSettings -> {
                    val directions = AccountSettingsFragmentDirections.actionSettingsToWallet()
                    findNavController().navigate(directions)
                }
                AccountSettingsState.AccountSettingsNavEvent.NavigateAccount -> {
                    // The flag is checked at click time, not when the list was built, so the
                    // activity opened follows its current value.
                    if (features.areFeaturesEnabled(FeatureFlag.READ_ONLY_CONTACT_DETAILS)) {
                        val accountIntent = Intent(requireActivity(), ExternalContactManagementActivity::class.java)
                        startActivity(accountIntent)
                    } else {
                        val accountIntent = Intent(requireActivity(), ContactDetailsActivity::class.java)
                        startActivity(accountIntent)
                    }
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        // The cast assumes the fragment's component is the main subcomponent; any other type
        // throws ClassCastException.
        val injector = DeliveryUtils.getFragmentComponent(this)
        val mainSubComponent = injector as AppComponent.MainSubComponent
        val appComponent = mainSubComponent.appComponent

        features = appComponent.userPreferences.get()

        controller = AccountSettingsEpoxyController(AppComponent.provideBuildStatistics(appComponent))
        viewModelFactory = ViewModelFactory(mainSubComponent.viewModelProvider)

        // Dependencies are assigned before calling super, so they exist for every later lifecycle
        // callback.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
