/*
 * Lists the user's delivery locations and drives adding a new one before slot booking. onCreate
 * builds DeliveryAddressViewModel through a Provider and ViewModelProvider. It then observes the
 * view model's state, pass subscription, navigation and booked-slot LiveData to toggle the
 * spinner, content and banners. Adding an address runs as a chain of activity results: an address
 * search (request 85) yields a candidate, AddAddressActivity (request 10) creates the address, and
 * the returned address reloads the list and opens SlotPickerActivity (request 93). onStart
 * subscribes to the pass state each time the screen starts.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activity.web.ProductListMarker
import app.activity.web.BaseActivity
import app.address.delivery.epoxy.DeliveryAddressEvent
import app.address.delivery.epoxy.DeliveryAddressObserver
import app.address.delivery.epoxy.DeliveryAddressSelectionListener
import app.address.delivery.epoxy.DeliveryAddressViewModel
import app.address.delivery.epoxy.DeliveryLocationsState
import app.address.delivery.epoxy.ClickAndCollectAddressPresenterFactory
import app.address.delivery.epoxy.SlotPickerClickListener
import app.booking.checkout.model.CheckoutWalkParam
import app.browse.links.CustomTabsClickListenerFactory
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.delivery.util.DeliveryUtils
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import app.di.ViewModelFactory
import app.reauth.ConfirmationTracker
import app.decoration.SpacingItemDecoration
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressActivity
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity
import com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerActivity
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_delivery_address.*

class DeliveryAddressActivity : BaseActivity() {

    lateinit var viewModelFactory: DeliveryAddressViewModel.DeliveryAddressViewModelFactory
    lateinit var onDeliveryPassBannerClickListenerFactory: CustomTabsClickListenerFactory

    lateinit var viewModel: DeliveryAddressViewModel
    lateinit var controller: DeliveryAddressEpoxyController

    lateinit var checkoutWalkParam: CheckoutWalkParam

    // The component must be an AppComponent.HomeSubComponent, or the cast throws
    // ClassCastException. onCreate casts viewModelFactory back to
    // ClickAndCollectAddressPresenterFactory, so the type assigned here must stay that class.
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        val homeSubComponent = activityComponent as AppComponent.HomeSubComponent
        val appComponent = homeSubComponent.appComponent
        confirmationTracker = ConfirmationTracker()
        viewModelFactory = ClickAndCollectAddressPresenterFactory(
            appComponent.schedulersProvider, appComponent.repositoryProvider, appComponent.passRepositoryProvider, appComponent.appSettingsProvider, appComponent.favouritesProvider
        )
        onDeliveryPassBannerClickListenerFactory = homeSubComponent.customTabsClickListenerFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_address)
        setupToolbar(
            this,
            getString(R.string.delivery_address_title),
            true
        )

        checkoutWalkParam = CheckoutWalkParam(intent)

        // getIntent supplies this extra; launching without it fails at once with
        // IllegalArgumentException.
        val selectedChannel = intent.getStringExtra("extraSelectedChannel")
            ?: throw IllegalArgumentException("Required value was null.")
        // The lambda reads the providers of the factory set in inject. ViewModelProvider keeps one
        // DeliveryAddressViewModel per activity store and asks its factory only when none is
        // stored yet, so after a configuration change the first instance, with its
        // selectedChannel, is reused.
        val provider = Provider<DeliveryAddressViewModel> {
            with(viewModelFactory as ClickAndCollectAddressPresenterFactory) {
                DeliveryAddressViewModel(
                    selectedChannel = selectedChannel,
                    schedulers = configProvider.get(),
                    getDeliveryLocations = repositoryProvider.get(),
                    subscriptions = viewModelProvider.get(),
                    config = searchProvider.get(),
                    getBookedSlotInfoText = favouritesProvider.get()
                )
            }
        }

        val factory = ViewModelFactory(provider)
        viewModel = ViewModelProvider(this, factory).get(DeliveryAddressViewModel::class.java)

        // Observers are registered before controller is assigned below. This order works because
        // LiveData delivers values only once the activity is started, which happens after onCreate
        // returns.
        viewModel.stateData.observe(
            this,
            Observer {
                // The spinner shows only for Loading and the content only for Success; LoadError
                // hides both and shows a toast, and other states hide both.
                loading_spinner.visibility = if (it is DeliveryLocationsState.Loading) View.VISIBLE else View.GONE
                delivery_address_content.visibility = if (it is DeliveryLocationsState.Success) View.VISIBLE else View.GONE

                when (it) {
                    is DeliveryLocationsState.Success -> controller.setData(it.deliveryLocations)
                    is DeliveryLocationsState.LoadError -> Toast.makeText(this, R.string.error_general, Toast.LENGTH_LONG).show()
                    else -> {}
                }
            }
        )

        viewModel.subscriptionData.observe(
            this,
            Observer {
                // A null subscription hides the banner; otherwise eventId must be non-null when
                // this runs, or the !! throws NullPointerException.
                delivery_pass_banner.visibility = if (it != null) View.VISIBLE else View.GONE
                if (it != null) {
                    delivery_pass_banner.setState(DeliveryUtils.getPassBannerType(it))
                    delivery_pass_banner.setMessageText(DeliveryUtils.getSubscriptionMessage(it, resources))
                    delivery_pass_banner.setActionText(DeliveryUtils.getSubscriptionActionText(it, resources))
                    val passId = DeliveryUtils.getSubscriptionId(it)
                    delivery_pass_banner.setOnClickListener(onDeliveryPassBannerClickListenerFactory.create(passId, eventId!!, this))
                }
            }
        )

        viewModel.navigationData.observe(
            this,
            EventObserver { deliveryAddressEvent ->
                when (deliveryAddressEvent) {
                    is DeliveryAddressEvent.SlotPickerEnabled -> {
                        // SlotPickerEnabled starts the address search in ADDRESSES mode, and its
                        // result returns to onActivityResult under request code 85.
                        val mode = AutocompleteRepositoryType.ADDRESSES
                        val intent = Intent(this, AutocompleteSearchActivity::class.java)
                        intent.putExtra("_repository_type", mode)
                        startActivityForResult(intent, 85)
                    }
                    is DeliveryAddressEvent.SlotPickerDisabled -> {
                        Toast.makeText(this, R.string.delivery_address_maximum_address_limit_reached, Toast.LENGTH_LONG).show()
                    }
                    is DeliveryAddressEvent.ShowSlotPicker -> showSlotPicker(deliveryAddressEvent.deliveryAddress)
                }
            }
        )

        viewModel.bookedSlotInfo.observe(
            this,
            Observer {
                // The banner is visible only for non-null, non-empty text; the text is set even
                // while the banner is hidden.
                booked_slot_banner.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                booked_slot_banner.messageText = it
            }
        )
        controller = DeliveryAddressEpoxyController(DeliveryAddressSelectionListener(this))
        address_list_recycler_view.setController(controller)
        address_list_recycler_view.addItemDecoration(SpacingItemDecoration(this, R.dimen.spacing, R.dimen.spacing, true))
        fab_add_address.setOnClickListener(SlotPickerClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The two checks are independent: code 85 carries the search pick and code 10 the created
        // address. Each needs RESULT_OK plus its extra, so a cancelled step ends the flow without
        // any message.
        if (requestCode == 85 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("_autocomplete_result")) {
            // The picked candidate's id is forwarded to AddAddressActivity as _candidate_id, and
            // its name as _address_name.
            val autoCompleteResult = data.getSerializableExtra("_autocomplete_result") as AutoCompleteResult
            val name = autoCompleteResult.name
            val id = autoCompleteResult.id

            val intent = Intent(this, AddAddressActivity::class.java)
            intent.putExtra("_address_name", name)
            intent.putExtra("_candidate_id", id)
            startActivityForResult(intent, 10)
        }

        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("_address_added")) {
            data.getParcelableExtra<DeliveryAddress>("_address_added")?.let {
                // The list is reloaded so it includes the new address, then a ShowSlotPicker event
                // is posted; the navigationData observer handles that event type by calling
                // showSlotPicker with this address.
                viewModel.loadData()
                viewModel.navigation.value = Event(DeliveryAddressEvent.ShowSlotPicker(it))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The toolbar controller is attached before the superclass builds the menu.
        toolbarController.attach(this)
        return super.onCreateOptionsMenu(menu)
    }

    private fun showSlotPicker(deliveryAddress: DeliveryAddress) {
        // checkingOut comes from the CheckoutWalkParam built from the launch intent and is passed
        // on under CheckoutWalk.
        val checkoutWalk = checkoutWalkParam.checkingOut
        val intent = Intent(this, SlotPickerActivity::class.java)
        intent.putExtra("extraAddress", deliveryAddress)
        intent.putExtra("SHOULD_SHOW_EMPTY_DAY_SECTIONS", true)
        intent.putExtra("CheckoutWalk", checkoutWalk)
        startActivityForResult(intent, 93)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the pass state is fetched again each time the screen becomes
        // visible. It is fetched on io and handed on the main thread to a DeliveryAddressObserver
        // that wraps the view model.
        viewModel.subscriptions
            .getPassState()
            .subscribeOn(viewModel.schedulers.io)
            .observeOn(viewModel.schedulers.mainThread)
            .subscribe(DeliveryAddressObserver(viewModel))
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.HOME_DELIVERY_ADDRESS)

    companion object {
        const val DEFAULT_VALUE = 0

        // Builds a launch intent carrying the selectedChannel extra that onCreate requires, along
        // with the CheckoutWalk flag.
        fun getIntent(context: Context, selectedChannel: String, checkoutWalk: Boolean): Intent =
            Intent(context, DeliveryAddressActivity::class.java)
                .putExtra("extraSelectedChannel", selectedChannel)
                .putExtra("CheckoutWalk", checkoutWalk)
    }
}
