/*
 * Shows a grid of delivery slots for an address passed in the intent, lets the user book one, and
 * reports page and slot analytics. onCreate builds the view model from that address, the
 * configured day count and the empty-day flag, then wires three streams: slot state feeds the
 * Epoxy controller, loading toggles an overlay, and booking results open either the order-changes
 * screen or home plus a confirmation screen. The injected controller calls back here for clicks,
 * paging and impressions. Impressions gather in the view model's disposables2 and are sent as one
 * event in onStop. The calendar screen, opened for a result, can send back a new start date.
 */
package com.renmero.mobile.android.feature.booking.slots.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity
import com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.analytics.events2.SlotBookedEvent
import app.analytics.events2.SlotImpressionsEvent
import app.activity.web.ProductListMarker
import app.di.AppComponent
import app.activity.web.BaseActivity
import app.activity.web.SnackbarBuilder
import app.common.viewmodel.State as Resource
import app.di.ViewModelFactory as ViewModelProviderFactory
import app.booking.checkout.model.CheckoutWalkParam
import app.slots.model.Slot
import app.booking.slots.viewmodel.SlotBookingViewModel as SlotPickerViewModel
import app.slots.views.decoration.SlotGridDividerDecoration as SlotGridItemDecoration
import app.booking.slots.ui.SlotProvider as SlotView
import app.config.reader.AppSettings as AppConfig
import app.browse.links.CustomTabsClickListenerFactory as DeliveryPassBannerClickListenerFactory
import app.browse.passes.PassState as Subscription
import app.delivery.util.DeliveryUtils.getSubscriptionId
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyViewHolder
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_slot_picker.*
import org.joda.time.LocalDate

/**
 * Implements the controller's callback so grid actions land here; viewModel and checkoutWalkParam
 * are lateinit and only set in onCreate, so no callback may run before it.
 */
class SlotPickerActivity : BaseActivity(), SlotPickerController.SlotPickerCallback {

    @Inject lateinit var viewModelFactory: SlotPickerViewModel.Factory
    @Inject lateinit var slotPickerController: SlotPickerController
    @Inject lateinit var config: AppConfig
    @Inject lateinit var onDeliveryPassBannerClickListenerFactory: DeliveryPassBannerClickListenerFactory

    lateinit var viewModel: SlotPickerViewModel
    lateinit var checkoutWalkParam: CheckoutWalkParam

    /**
     * Stays 0 until onCreate reads it from config; the same value sizes the view model's range
     * and, plus one, the grid decoration.
     */
    var dayRange: Int = 0

    /**
     * The cast assumes the component is an ActivityComponentImpl; any other ProductListMarker
     * throws ClassCastException here.
     */
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        // Read from the launching intent; its checkingOut flag is forwarded unchanged to the
        // confirmation screen after a booking.
        checkoutWalkParam = CheckoutWalkParam(intent)

        setContentView(R.layout.activity_slot_picker)

        setupToolbar(this, getString(R.string.slot_booking_three_day_slots_title), true)

        dayRange = config.numberOfDeliverySlotDays

        // The address extra is required: when it is absent, error() throws IllegalStateException
        // and creation stops.
        val address: DeliveryAddress =
            intent.getParcelableExtra("extraAddress")
                ?: error("Extra DeliveryAddress shouldn't be null")

        // An intent without this extra gets true, so empty day sections are shown by default.
        val enableEmptyDaySections = intent.getBooleanExtra("SHOULD_SHOW_EMPTY_DAY_SECTIONS", true)

        // ViewModelProvider calls this lambda only when no model is already kept for this
        // activity, so a retained model keeps the address and range it was first built with.
        val modelFactory = ViewModelProviderFactory {
            viewModelFactory.create(address, dayRange, enableEmptyDaySections)
        }

        viewModel = ViewModelProvider(this, modelFactory).get(SlotPickerViewModel::class.java)

        // Set before the controller is attached to the list, so the first click or impression
        // already reaches this activity.
        slotPickerController.callback = this

        com.airbnb.epoxy.EpoxyVisibilityTracker().attach(epoxy_recycler)
        epoxy_recycler.layoutManager = GridLayoutManager(this, 13)
        epoxy_recycler.setController(slotPickerController)

        // The decoration gets one more than the day count, e.g. dayRange 3 gives 4.
        epoxy_recycler.addItemDecoration(SlotGridItemDecoration(dayRange + 1, epoxy_recycler))

        viewModel.slotState.observe(
            this,
            Observer { slotPickerController.setData(it) }
        )

        viewModel.isLoading.observe(
            this,
            Observer {
                loading_indicator.run {
                    // A null value counts as not loading; INVISIBLE hides the overlay but keeps
                    // its layout space.
                    visibility = if (it == true) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    background.alpha = 80
                    setOnClickListener {} // Consume clicks to prevent passing them to underlying views.
                }
            }
        )

        viewModel.bookSlotResult.observe(
            this,
            Observer {
                when (it) {
                    is Resource.Success -> {
                        // Navigation only happens when consume() yields a pair; a null result
                        // skips the whole branch.
                        it.data.consume()?.let { (response, showOrderChanges) ->
                            if (showOrderChanges) {
                                startActivity(Intent(this, OrderChangesActivity::class.java))
                            } else {
                                // SlotBooked is only tracked when a page view id exists;
                                // navigation below runs either way.
                                eventId?.let { pageViewId ->
                                    viewModel.analyticsManager.trackSearch(SlotBookedEvent(response, pageViewId))
                                }

                                val bundle = Bundle()
                                // Home is opened first with NEW_TASK and the confirmation screen
                                // second, so the confirmation is launched after home and opens
                                // above it.
                                startActivity(
                                    Intent(this, MainActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("argNavResId", R.id.home)
                                        .putExtra("argNavArgs", bundle)
                                        .putExtra("argNavGraph", null as Serializable?)
                                )
                                val confirmationIntent = Intent(this, SlotBookingConfirmationActivity::class.java)
                                confirmationIntent.putExtra("extraBookedSlot", response.bookedSlot)
                                confirmationIntent.putExtra("CheckoutWalk", checkoutWalkParam.checkingOut)
                                startActivity(confirmationIntent)
                            }
                        }
                    }
                    is Resource.Error -> {
                        val snackbarBuilder = SnackbarBuilder(this)
                        // The snackbar text is the error value cast to CharSequence.
                        snackbarBuilder.text = it.error as CharSequence?
                        snackbarBuilder.show()
                    }
                    else -> Unit
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarController.attach(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()

        // Observed here and removed in onStop, so at most one observer is attached while the
        // screen is started; each new observer is given the current value, so the max-slots
        // attribute may be reported again on every start.
        viewModel.slotCount.observe(
            this,
            Observer {
                when (it) {
                    is Resource.Success -> {
                        eventId?.let { pageViewId ->
                            val maxSlots = it.data
                            viewModel.analyticsManager.trackProductView(
                                PageAttributesEvent(
                                    pageViewId,
                                    listOf(PageAttribute(PageAttributeType.SLOTBOOKING_MAX_SLOTS, listOf(maxSlots.toString())))
                                )
                            )
                            timber.log.Timber.d("Reported max slot attribute: pageViewId: $pageViewId, max slots: $maxSlots")
                        }
                    }
                    else -> Unit
                }
            }
        )

        // The address id attribute is sent on every onStart, not once per screen.
        eventId?.let { pageViewId ->
            viewModel.analyticsManager.trackProductView(
                PageAttributesEvent(
                    pageViewId,
                    listOf(
                        PageAttribute(
                            PageAttributeType.SLOTBOOKING_ADDRESS_ID,
                            listOf(viewModel.address.addressId.value)
                        )
                    )
                )
            )
        }

        // Report slots that are already on screen as impressed.
        epoxy_recycler.children
            .map { (epoxy_recycler.getChildViewHolder(it) as EpoxyViewHolder).model }
            .filterIsInstance<SlotView>()
            .map { it.slot }
            .forEach {
                // Uses the same path as impressions reported by the controller, so these slots
                // also go into disposables2.
                onSlotImpressed(it)
            }
    }

    override fun onStop() {
        super.onStop()

        // Impressions are sent and cleared only when a page view id exists; without one,
        // disposables2 keeps growing across stops.
        eventId?.let { pageViewId ->
            viewModel.analyticsManager.trackPromotion(SlotImpressionsEvent(pageViewId, viewModel.disposables2))
            timber.log.Timber.d("Slot impressions offloaded.")

            viewModel.disposables2.clear()
        }

        // Pairs with the observe call in onStart.
        viewModel.slotCount.removeObservers(this)
    }

    override fun onSlotClicked(slot: Slot) {
        // Only the slot reference is sent; the outcome returns through bookSlotResult observed in
        // onCreate.
        viewModel.bookSlot(slot.slotReference)
    }

    override fun onErrorRetryClicked() {
        viewModel.retry()
    }

    override fun onAddressClicked() {
        // Returns RESULT_OK to the caller and closes this screen instead of editing the address
        // here.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAddressChangeRequested(address: DeliveryAddress) {
        val intent = Intent(this, SlotBookingCalendarActivity::class.java)
            .putExtra("extraAddress", address)
        // Request code 92 must match the check in onActivityResult for the picked date to be
        // applied.
        startActivityForResult(intent, 92)
    }

    override fun onNextSlotsRequested() {
        viewModel.run {
            viewModel.startDate?.run {
                // If startDate is null nothing happens. Example: start on the 1st with 3 days
                // shown proposes the 4th; if firstAvailableDay is the 6th the page jumps to the
                // 6th, and if it is null or not after the 4th the 4th is used.
                val proposedStartDate = plusDays(viewModel.numberOfDaysToShow)

                // Jump to the first available day if the next page would start before it.
                availabilityOverview?.firstAvailableDay.run {
                    viewModel.onStartDateChanged(if (this != null && proposedStartDate.isBefore(this)) this else proposedStartDate)
                }
            }
        }
    }

    override fun onPreviousSlotsRequested() {
        viewModel.run {
            viewModel.startDate?.run {
                // Example: start on the 10th with 3 days shown proposes the 7th; if
                // lastAvailableDay is the 5th the 7th is after it, so the page starts on the 5th
                // instead.
                val proposedStartDate = minusDays(viewModel.numberOfDaysToShow)

                // Jump back to the last available day if the previous page would start after it.
                availabilityOverview?.lastAvailableDay.run {
                    viewModel.onStartDateChanged(if (this != null && proposedStartDate.isAfter(this)) this else proposedStartDate)
                }
            }
        }
    }

    override fun onSlotImpressed(slot: Slot) {
        // Held in disposables2 until onStop sends them all in one SlotImpressionsEvent; the log
        // marks reserved slots with v and others with x.
        viewModel.disposables2.add(slot)
        timber.log.Timber.d("Slot impression: [${if (slot.isReserved) 'v' else 'x'}] ${slot.startTime} / ${slot.endTime}")
    }

    /**
     * Returns null when there is no page view id, so the banner then gets no click listener.
     */
    override fun createSubscriptionClickListener(subscription: Subscription): View.OnClickListener? =
        eventId?.let {
            onDeliveryPassBannerClickListenerFactory.create(
                getSubscriptionId(subscription),
                it,
                this
            )
        }

    override fun getPageViewEvent(): PageViewEvent? =
        PageViewEvent(PageId.SLOT_BOOKING)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 92 answered with result code 53 is handled; any other result from the
        // calendar leaves the current start date unchanged.
        if (requestCode == 92 && resultCode == 53) {
            // Reload slots starting from the day picked on the calendar screen.
            if (data != null) {
                // The picked day must come back as a serialized LocalDate under this key.
                val selectedDate = data.getSerializableExtra("returnIntentSelectedDay") as LocalDate
                viewModel.onStartDateChanged(selectedDate)
            }
        }
    }
}
