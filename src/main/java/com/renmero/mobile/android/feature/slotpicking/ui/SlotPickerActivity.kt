/*
 * Shows a grid of delivery slots for an address and delivery method taken from the launching
 * intent. Slots can be booked, paged through by date, or switched between standard and saver
 * grids. The epoxy controller draws the view model's state and reports every tap back through the
 * callback methods here, which turn each tap into a view model call, a page-view reporter update
 * or navigation. Between onStart and onStop, slots that come into view are buffered in
 * viewModel.disposables2. In onStop that buffer is handed to the page-view reporter and cleared.
 */
package com.renmero.mobile.android.feature.slotpicking.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyVisibilityTracker
import app.browse.links.CustomTabsClickListenerFactory as DeliverPassBannerClickListener
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.feature.slotpicking.databinding.ActivitySlotPickerBinding
import com.renmero.mobile.android.feature.slotpicking.domain.model.GridContentSwitcherUI
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.SlotHolder
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation.SlotBookingCalendarParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the controller callbacks, so each tap in the slot grid arrives here rather than in
 * the view model.
 */
@AndroidEntryPoint
class SlotPickerActivity : Hilt_SlotPickerActivity(), PageViewEventProvider,
    SlotPickerController.SlotPickerControllerCallbacks {

    /**
     * Used only inside the ViewModelProvider lambda in onCreate. It takes the intent extras as
     * constructor arguments.
     */
    @Inject
    internal lateinit var viewModelFactory: SlotPickerViewModel.Factory

    /**
     * Its callback is pointed at this activity in onCreate, before any data is observed.
     */
    @Inject
    internal lateinit var slotPickerController: SlotPickerController
    private lateinit var viewModel: SlotPickerViewModel
    private lateinit var binding: ActivitySlotPickerBinding
    private lateinit var selectedAddress: DeliveryAddress
    private lateinit var deliveryMethod: DeliveryMethod
    /**
     * Optional. When the extra is missing or has another type, null is passed on to the view model
     * factory.
     */
    private var shippingGroup: ShippingGroupData? = null
    /**
     * Holds config.slotDaysAhead. The divider decorator is given one column more, so 7 days ahead
     * gives 8 divider columns.
     */
    private var spanCount: Int = 0

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var deliveryPassBannerClickListener: DeliverPassBannerClickListener

    @Inject
    lateinit var oldShoppingNavigator: OldShoppingNavigator

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator
    private lateinit var checkoutWalkParam: CheckoutWalkParam
    private lateinit var orderEditParam: OrderEditParam

    /**
     * Registered as a property initializer so registration happens before the activity starts.
     * Whatever result code the calendar screen returns is passed on to this screen's caller, and
     * this screen then closes.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        setResult(it.resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read first, because onResume later depends on checkoutWalkParam.checkingOut.
        checkoutWalkParam = CheckoutWalkParam(intent)
        orderEditParam = OrderEditParam(intent)
        binding = ActivitySlotPickerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.screen_reservation_title), true, null)
        // Must be set before the view model factory lambda and the divider decorator read it.
        spanCount = config.slotDaysAhead
        // The address is mandatory: without it the activity fails during creation.
        selectedAddress = intent.getParcelableExtra<DeliveryAddress>("extraAddress")
            ?: throw IllegalStateException("Extra DeliveryAddress shouldn't be null")
        // From Android 13 the typed getParcelableExtra is used. Older versions use the untyped
        // call with a safe cast, so an extra of the wrong type becomes null instead of throwing.
        val shippingGroupData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extraShippingGroup", ShippingGroupData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extraShippingGroup") as? ShippingGroupData
        }
        shippingGroup = shippingGroupData
        // Unlike the shipping group, the delivery method is required, so null or a wrong type
        // throws.
        deliveryMethod = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extraDeliveryMethod", DeliveryMethod::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extraDeliveryMethod") as? DeliveryMethod
        }) ?: throw IllegalStateException("Extra DeliveryMethod shouldn't be null")

        // The lambda runs only when this activity's ViewModelStore has no instance yet. After
        // recreation, the existing view model keeps the extras it was first built with.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            viewModelFactory.create(
                selectedAddress,
                deliveryMethod,
                shippingGroup,
                spanCount
            )
        }).get(SlotPickerViewModel::class.java)
        slotPickerController.callback = this

        binding.contentSlotPicker.epoxyRecycler.apply {
            val epoxyVisibilityTracker = EpoxyVisibilityTracker()
            epoxyVisibilityTracker.attach(this)
            // The grid always has 13 spans. The decorator separately receives spanCount + 1
            // columns.
            layoutManager = GridLayoutManager(this@SlotPickerActivity, 13)
            setController(slotPickerController)
            val maxNumberOfGridColumns = spanCount + 1
            addItemDecoration(SlotPickerGridDividerDecorator(maxNumberOfGridColumns, binding.contentSlotPicker.epoxyRecycler))
        }
        // A null emission throws; each screen state is handed to the controller.
        viewModel.slotPickerDataLiveData.observe(this) { data ->
            slotPickerController.setData(requireNotNull(data))
        }
        // Observing keeps this LiveData active while the activity is started. A null emission
        // throws.
        viewModel.slotListBeady.observe(this) { slots ->
            requireNotNull(slots)
        }
        viewModel.messageBeady.observe(this) { message ->
            requireNotNull(message)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Sets up the basket toolbar each time the options menu is created.
        toolbarBinder.initBasketToolbar(this, true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed in onStop, so at most one grid observer exists per
        // started period.
        viewModel.gridLivedata.observe(this) { grid ->
            requireNotNull(grid)
        }
        // Installs a reporter that builds the slots page event with the flag false, as
        // onFlipperPreviousClicked does. onFlipperNextClicked passes true.
        viewModel.pageViewEventReporterHelper.setReporter { pageViewId -> viewModel.slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, false) }
        // Record impressions for the slots that are already visible
        val epoxyRecycler = binding.contentSlotPicker.epoxyRecycler
        // The cast holds because GridLayoutManager extends LinearLayoutManager. When nothing is
        // visible, both ends are NO_POSITION and the range is filtered out. If positions 2 to 5
        // are visible, only the SlotHolder models among them that have a standardSlot are
        // recorded.
        val linearLayoutManager = epoxyRecycler.layoutManager as LinearLayoutManager
        val controllerAdapter = epoxyRecycler.adapter as EpoxyControllerAdapter
        (linearLayoutManager.findFirstVisibleItemPosition()..linearLayoutManager.findLastVisibleItemPosition())
            .filter { position -> position != RecyclerView.NO_POSITION }
            .map { position -> controllerAdapter.getModelAtPosition(position) }
            .filterIsInstance<SlotHolder>()
            .mapNotNull { it.standardSlot }
            .forEach { slot -> onSlotSelected(slot) }
    }

    override fun onResume() {
        super.onResume()
        val checkingOut = checkoutWalkParam.checkingOut
        // checkingOut is captured once, at resume time, rather than read when the reporter runs.
        viewModel.pageViewEventReporterHelper.setReporter { checkingOut }
    }

    override fun onStop() {
        super.onStop()
        // toList copies the buffered slots before the clear, so the reporter still holds them once
        // the buffer is emptied.
        viewModel.pageViewEventReporterHelper.setReporter { viewModel.disposables2.toList() }
        viewModel.disposables2.clear()
        Timber.d("Slot impressions offloaded.")
        // Pairs with the observer added in onStart.
        viewModel.gridLivedata.removeObservers(this)
    }

    override fun onFlipperAddressClicked(deliveryAddress: DeliveryAddress, deliveryMethodType: String?) {
        // Opens the booking calendar through resultLauncher, so the calendar's result also closes
        // this screen.
        navigator().navigate(
            SlotBookingCalendarParams(
                this,
                deliveryAddress,
                deliveryMethodType,
                resultLauncher
            )
        )
    }

    override fun onAvailableSlotClicked(slot: PricedSlot.Standard) {
        viewModel.bookSlot(slot.slotReference)
    }

    override fun onSlotSelected(slot: PricedSlot.Standard) {
        // Each call appends to the view model's buffer, which is drained in onStop. The log mark
        // is v for saver slots and x for others.
        viewModel.disposables2.add(slot)
        val mark = if (slot.isSaverSlot) 'v' else 'x'
        val timeWindow: TimeWindow = slot.timeWindow
        Timber.d("Slot impression: [$mark] ${timeWindow.startTime} / ${timeWindow.endTime}")
    }

    override fun onGridNextClicked() {
        // The current state is copied with only the switcher set to true, then the saver-slots
        // click is reported and the grid reloaded.
        viewModel.slotPickerDataLiveData.setValue(
            viewModel.slotPickerDataLiveData.value?.copy(gridContentSwitcherUI = GridContentSwitcherUI(true))
        )
        viewModel.deliverySelectorPageViewReporter.reportSaverSlotsButtonClickedEvent()
        viewModel.loadSlotGrid()
    }

    override fun onGridPreviousClicked() {
        // Mirrors onGridNextClicked with the switcher set to false and the standard-slots click
        // reported.
        viewModel.slotPickerDataLiveData.setValue(
            viewModel.slotPickerDataLiveData.value?.copy(gridContentSwitcherUI = GridContentSwitcherUI(false))
        )
        viewModel.deliverySelectorPageViewReporter.reportStandardSlotsButtonClickedEvent()
        viewModel.loadSlotGrid()
    }

    override fun onFlipperPreviousClicked() {
        viewModel.pageViewEventReporterHelper.setReporter { pageViewId -> viewModel.slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, false) }
        // Moves back by numberOfDays, clamped to firstSlotDate. With a start of the 10th, a step
        // of 7 days and a first slot on the 5th, the result is the 3rd, which is clamped to the
        // 5th.
        var startDate = viewModel.startDate.minusDays(viewModel.numberOfDays)
        if (startDate.isBefore(viewModel.firstSlotDate)) startDate = viewModel.firstSlotDate
        viewModel.setStartDate(startDate)
    }

    override fun onFlipperNextClicked() {
        viewModel.pageViewEventReporterHelper.setReporter { pageViewId -> viewModel.slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, true) }
        // Moves forward by numberOfDays, clamped to lastSlotDate. The reporter installed above
        // marks the event with true.
        var startDate = viewModel.startDate.plusDays(viewModel.numberOfDays)
        if (startDate.isAfter(viewModel.lastSlotDate)) startDate = viewModel.lastSlotDate
        viewModel.setStartDate(startDate)
    }

    override fun onErrorRetry() {
        viewModel.refresh()
    }

    /**
     * Returns a lambda, so nothing opens until it is invoked. The page view id is read at click
     * time, not when the lambda is built.
     */
    override fun describeSubscription(subscription: Subscription): () -> Unit = {
        deliveryPassBannerClickListener.create(config.deliveryPassUrl, viewModel.pageViewEventReporterHelper.getPageViewId(), this)
            .onClick(binding.root)
    }

    override fun onAddressEditClicked() {
        // Returns RESULT_OK with no data and closes the screen.
        setResult(RESULT_OK)
        finish()
    }

    override fun providePageViewEvent(): PageViewEvent {
        // Reads pageId, so this throws if the intent lacks the page id extra.
        return PageViewEvent(pageId)
    }

    private fun navigator(): ShoppingNavigator {
        return shoppingNavigator
    }

    /**
     * Evaluated on every access. A missing extra throws IllegalArgumentException, and so does
     * PageId.valueOf when given a name that matches no constant.
     */
    private val pageId: PageId
        get() {
            val extras = intent.extras
            return (extras?.containsKey("EXTRA_KEY_PAGE_ID_ID") ?: false).let {
                if (!it) {
                    throw IllegalArgumentException("${this::class.simpleName} should be started proving EXTRA_KEY_PAGE_ID_ID param")
                }
                val enumName = extras!!.getString("EXTRA_KEY_PAGE_ID_ID")!!
                return PageId.valueOf(enumName)
            }
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
