/*
 * Drives a delivery-slot picker for one address: on creation it fetches the availability overview
 * and pass state, then fetches slots for a window of numberOfDaysToShow days from startDate, and
 * books a chosen slot on request. Three BehaviorSubjects hold the slots, pass and booking states;
 * subscriptions made in init fan them out to slotState, slotCount and bookSlotResult and combine
 * them into isLoading. Repository calls run on the io scheduler and deliver on the main thread.
 * onStartDateChanged depends on availabilityOverview, which AvailabilityOverviewConsumer sets just
 * before calling it.
 */
package app.booking.slots.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.activity.RegionChangeController
import app.analytics.events.EventReporter
import app.booking.checkout.model.BookSlotResponse
import app.browse.passes.PassState
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.config.reader.AppSettings
import app.di.rx.SchedulerProvider
import app.factory.details.BookedSlotMessageProvider
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import app.slots.model.AvailabilitySlots
import app.slots.model.Slot
import app.slots.model.SlotDayGrid
import app.slots.model.SlotPickerData
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import p.a.a.a.a.f.e.b.injection.AvailableDaysRepositoryWrapper
import p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryProvider
import p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryWrapper
import p.a.a.a.a.f.e.b.injection.SubscriptionsRepositoryWrapper
import timber.log.Timber
import java.util.HashSet

class SlotBookingViewModel @AssistedInject constructor(
    private val getAvailabilityDays: AvailableDaysRepositoryWrapper,
    private val getSubscription: SubscriptionsRepositoryWrapper,
    private val getAvailabilitySlots: SlotBookingRepositoryProvider,
    private val bookDeliverySlot: SlotBookingRepositoryWrapper,
    val config: AppSettings,
    private val schedulers: SchedulerProvider,
    @Assisted val address: DeliveryAddress,
    @Assisted val numberOfDaysToShow: Int,
    @Assisted val shouldShowEmptyDaySections: Boolean,
    val regionChangeHandler: RegionChangeController,
    val analyticsManager: EventReporter,
    val dateAndTimePresentationFormatter: RelativeDateFormatter,
    val resources: Resources,
    getBookedSlotInfoText: BookedSlotMessageProvider
) : DisposableViewModel() {

    companion object {
        /**
         * Shared with AvailableSlotsErrorConsumer; logs each case and returns a localized string,
         * with every throwable that is neither a ServiceUnavailableError nor a ConnectionError
         * getting the generic failure text.
         */
        fun getErrorMessage(viewModel: SlotBookingViewModel, throwable: Throwable) =
            when (throwable) {
                is ServiceUnavailableError -> {
                    Timber.e("Failed to retrieve slots due to no connection to Rocket.")
                    viewModel.resources.getString(R.string.slot_booking_out_of_stock_error_failed_no_connection_to_server)
                }
                is ConnectionError -> {
                    Timber.e("Failed to retrieve slots due to being offline.")
                    viewModel.resources.getString(R.string.slot_booking_slots_error_failed_get_slot_offline)
                }
                else -> {
                    Timber.e(throwable, "Failed to retrieve slots.")
                    viewModel.resources.getString(R.string.slot_booking_slots_error_failed)
                }
            }
    }

    /**
     * Starts with Idle resources, both navigation buttons off and no info text; the subscriptions
     * below replace it through copy, while onStartDateChanged sets the prev and next flags on the
     * current object.
     */
    val slotState = MutableLiveData(
        SlotPickerData(
            deliveryAddress = address,
            slotsResource = State.Idle,
            subscriptionResource = State.Idle,
            prevEnabled = false,
            nextEnabled = false,
            bookedSlotInfoText = null
        )
    )
    /**
     * First day of the slot window; when it is null onStartDateChanged publishes an empty grid
     * instead of making a request.
     */
    var startDate: LocalDate? = null
    /**
     * Null until the first availability fetch succeeds; retry uses that null to choose between
     * loadInitialData and reloading the current window.
     */
    var availabilityOverview: AvailabilityOverview? = null
    /**
     * True while any of the three state subjects holds Loading, written by the combineLatest
     * subscription in init.
     */
    val isLoading = MutableLiveData<Boolean>()
    val disposables2 = HashSet<Slot>()
    /**
     * Mirrors bookSlotSubject; the Boolean in the pair is BookSlotResponseConsumer's failedBooking
     * flag.
     */
    val bookSlotResult = MutableLiveData<State<String, Event<Pair<BookSlotResponse, Boolean>>>>()
    /**
     * Each subject starts at Idle, so combineLatest has a value from every source at once and late
     * subscribers receive the current state.
     */
    val availableSlotSubject = BehaviorSubject.createDefault<State<String, SlotDayGrid>>(State.Idle)
    val subscriptionSubject = BehaviorSubject.createDefault<State<String, PassState>>(State.Idle)
    val bookSlotSubject = BehaviorSubject.createDefault<State<String, Event<Pair<BookSlotResponse, Boolean>>>>(State.Idle)
    val slotCount = MutableLiveData<State<String, Int>>(State.Idle)

    init {
        // combineLatest emits only after all three sources have emitted; the Idle defaults make it
        // emit false immediately.
        autoClear(
            Observable.combineLatest(
                availableSlotSubject,
                subscriptionSubject,
                bookSlotSubject,
                CombineStatesFunction()
            )
                .subscribe { isLoading.value = it }
        )
        autoClear(
            availableSlotSubject.subscribe {
                // Success counts slots across every section and time row, e.g. one section with
                // rows of 3 and 2 slots plus another with a row of 4 gives Success(9); other
                // states pass through unchanged.
                slotCount.value = when (it) {
                    is State.Success -> {
                        State.Success(it.data.sections.sumOf { x ->
                            x.timeRows.sumOf { y -> y.slots.size }
                        })
                    }
                    is State.Error -> State.Error(it.error)
                    is State.Loading -> State.Loading
                    is State.Idle -> State.Idle
                }
                // The safe call leaves slotState untouched if its value is null.
                slotState.value = slotState.value?.copy(slotsResource = it)
            }
        )
        autoClear(
            subscriptionSubject.subscribe {
                slotState.value = slotState.value?.copy(subscriptionResource = it)
            }
        )
        autoClear(
            bookSlotSubject.subscribe {
                bookSlotResult.value = it
            }
        )

        // Called after the subject subscriptions above, so every state it emits, not only the
        // latest, reaches slotCount, slotState and isLoading.
        loadInitialData()

        // A failure in the info-text stream is only logged through ErrorLogger and ends the stream
        // without touching any loading or error state.
        autoClear(
            getBookedSlotInfoText.observeMessage()
                .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        slotState.value = slotState.value?.copy(bookedSlotInfoText = it)
                    },
                    ErrorLogger
                )
        )
    }

    /**
     * Starts the availability and pass-state requests independently; a successful overview leads
     * to the first slot-window fetch through AvailabilityOverviewConsumer, and an error lands on
     * availableSlotSubject.
     */
    private fun loadInitialData() {
        // doOnSubscribe sits below subscribeOn, so the Loading state is emitted on the thread
        // calling subscribe rather than on io.
        autoClear(
            getAvailabilityDays.availableDaysRepository
                .fetchAvailability(address.addressId)
                .subscribeOn(schedulers.io)
                .doOnSubscribe(AvailableSlotsLoadingConsumer(this))
                .observeOn(schedulers.mainThread)
                .subscribe(
                    AvailabilityOverviewConsumer(this),
                    AvailableSlotsErrorConsumer(this)
                )
        )

        getSubscription.subscriptionsRepository.getPassState()
            .subscribeOn(schedulers.io)
            .doOnSubscribe(ProgressStartConsumer(this))
            .observeOn(schedulers.mainThread)
            .subscribe(SlotsSingleObserver(this))

    }

    /**
     * Records the window start, recomputes the previous/next flags against the overview, then
     * fetches that window's slots.
     */
    fun onStartDateChanged(startDate: LocalDate?) {
        this.startDate = startDate
        val overview = availabilityOverview
        if (overview == null) {
            slotState.value?.prevEnabled = false
            slotState.value?.nextEnabled = false
        } else {
            // Example: with the first available day on the 8th and a start on the 10th, previous
            // is enabled; a start on the 8th disables it; a null start gives false.
            slotState.value?.prevEnabled = startDate?.isAfter(overview.firstAvailableDay) ?: false
            // The window spans start to start plus numberOfDaysToShow minus 1; e.g. 7 days from
            // the 10th ends on the 16th, so next is enabled only if the last available day is
            // after the 16th.
            slotState.value?.nextEnabled = startDate?.plusDays(numberOfDaysToShow - 1)?.isBefore(overview.lastAvailableDay) ?: false
        }

        this.startDate?.also { startDate ->
            autoClear(
                getAvailabilitySlots.slotBookingRepository
                    .getAvailableSlots(address.addressId, startDate, numberOfDaysToShow)
                    .subscribeOn(schedulers.io)
                    .map(SlotSectionMapper<AvailabilitySlots, SlotDayGrid>(this, startDate))
                    .subscribeOn(schedulers.io)
                    .doOnSubscribe(LoadingStartConsumer(this))
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        SlotsLoadedConsumer<SlotDayGrid>(this),
                        LoadErrorConsumer<Throwable>(this)
                    )
            )
        }
            ?: run {
                // No start date means no request; an empty grid is published as Success so
                // slotCount becomes Success(0).
                availableSlotSubject.onNext(State.Success(SlotDayGrid(listOf())))
            }

    }

    /**
     * Each call starts a new request; Loading is published on subscribe, then the response or
     * error consumer updates bookSlotSubject.
     */
    fun bookSlot(slotReference: SlotReference) {
        autoClear(
            bookDeliverySlot.slotBookingRepository
                .bookSlot(address.addressId, slotReference)
                .subscribeOn(schedulers.io)
                .doOnSubscribe(BookSlotLoadingConsumer(this))
                .observeOn(schedulers.mainThread)
                .subscribe(BookSlotResponseConsumer(this), BookSlotErrorConsumer(this))
        )
    }

    // Without an overview nothing was loaded, so start over; otherwise reload the current window.
    fun retry() = if (availabilityOverview == null) loadInitialData() else onStartDateChanged(startDate)

    @JvmName("autoClearDisposable")
    fun autoClear(disposable: io.reactivex.disposables.Disposable) = disposable.autoClear()

    /**
     * Builds the view model from the three per-screen assisted values; every other constructor
     * argument is injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(address: DeliveryAddress, numberOfDaysToShow: Int, shouldShowEmptyDaySections: Boolean): SlotBookingViewModel
    }
}
