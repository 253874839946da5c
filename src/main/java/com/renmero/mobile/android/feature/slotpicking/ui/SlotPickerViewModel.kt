/*
 * Drives a delivery slot picker for one address and delivery method. It loads the available slots
 * and the customer's subscription, pages through a window of numberOfDays days, turns the visible
 * slots into a day grid and books the slot the user picks. Three BehaviorSubjects hold the slot,
 * subscription and basket states. Subscribers set up in init copy successes into
 * slotPickerDataLiveData, turn errors into screen messages and mark the loading button busy while
 * any state is Loading. refresh loads the slots in a coroutine, then setStartDate works out the
 * paging flags and calls loadSlotGrid, which maps the slots on the io scheduler and publishes the
 * grid on the main thread.
 */
package com.renmero.mobile.android.feature.slotpicking.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetSlotsDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.feature.slotpicking.domain.model.SlotPickerData
import com.renmero.mobile.android.feature.slotpicking.domain.usecase.GetSubscriptionUseCase
import com.renmero.mobile.android.feature.slotpicking.ui.mapper.SectionsToTimeRowsMapperImpl
import com.renmero.mobile.android.feature.slotpicking.ui.mapper.SlotsToSectionsMapperImpl
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.analytics.AddressPageEventMapper
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Callable
import com.renmero.mobile.android.core.common.reference.SlotReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Per-screen values come in through Factory; everything else is injected. The config is used only
 * to build the section mapper, and the formatters, resources and pronunciation factory are used
 * only to build the time-row mapper.
 */
@OpenForTesting
@SuppressLint("RxJavaNewUsageDetector")
internal open class SlotPickerViewModel @AssistedInject constructor(
    private val getSubscription: GetSubscriptionUseCase,
    private val getAvailabilitySlots: GetAvailabilitySlotsUseCaseImpl,
    private val bookDeliverySlot: BookSlotUseCaseImpl,
    config: Config,
    private val schedulers: AppSchedulers,
    @Assisted private val address: DeliveryAddress,
    @Assisted private val shippingGroupData: ShippingGroupData?,
    @Assisted val numberOfDays: Int,
    @Assisted private val deliveryMethod: DeliveryMethod,
    private val regionChangeHandler: RegionChangeHandler,
    dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val resources: Resources,
    private val slotReporter: SlotReporter,
    private val getBookedSlotInfoText: GetBookedSlotInfoTextUseCaseImpl,
    private val basketManager: BasketManager,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val slotsPageEventMapper: SlotsPageEventMapperImpl,
    private val addressPageEventMapper: AddressPageEventMapper,
    val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    alternatePronunciationString: AlternatePronunciationString.Factory,
    private val getSlotsDisplayVariant: GetSlotsDisplayVariantUseCaseImpl,
    moneyPresentationFormatter: MoneyPresentationFormatter,
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel() {

    // Dagger assisted factory: callers pass the four per-screen values and Dagger supplies the
    // remaining constructor parameters.
    @AssistedFactory
    interface Factory {
        fun create(
            deliveryAddress: DeliveryAddress,
            deliveryMethod: DeliveryMethod,
            shippingGroupData: ShippingGroupData?,
            numberOfDays: Int
        ): SlotPickerViewModel
    }

    // Assigned in refresh together with availabilitySlots, and only when standard slots exist;
    // loadSlotGrid reads it, so a grid can only be built after such a load.
    private lateinit var displayVariant: DisplayVariant

    // Turns the visible slots into grid sections using the configured delivery window start and
    // order cut-off time.
    private val slotsToSectionsMapper = SlotsToSectionsMapperImpl(
        config.deliveryWindowStart,
        config.orderCutOffTime
    )

    // Lays sections out as time rows across numberOfDays columns, the same day count that
    // loadSlotGrid uses to pick the visible slots.
    private val sectionsToTimeRowsMapper = SectionsToTimeRowsMapperImpl(
        dayCount = numberOfDays,
        dateAndTimePresentationFormatter = dateAndTimePresentationFormatter,
        moneyPresentationFormatter = moneyPresentationFormatter,
        resources = resources,
        alternatePronunciationString = alternatePronunciationString
    )

    private val disposables = HashSet<Disposable>()

    // The slots seen since the screen last started; reported and cleared when it stops.
    val disposables2 = HashSet<PricedSlot.Standard>()

    // Screen state starts with every resource Idle and both paging buttons off; later updates
    // replace it with copies that change single fields.
    val slotPickerDataLiveData =
        MutableLiveData(
            SlotPickerData(
                deliveryAddress = address,
                shippingGroup = shippingGroupData?.groupType,
                slotsResource = Resource.Idle,
                subscriptionResource = Resource.Idle,
                prevEnabled = false,
                nextEnabled = false,
                bookedSlotInfoText = null,
                gridContentSwitcherUI = null,
            )
        )

    private val _slotListBeady = MutableLiveData<Any>()
    val slotListBeady: LiveData<Any>
        get() = _slotListBeady

    private val _messageBeady = MutableLiveData<Any>()
    val messageBeady: LiveData<Any>
        get() = _messageBeady

    // The slot grid is paired with the AvailabilitySlots it was built from; the second value is
    // null when the load returned no standard slots.
    private val _slotsStateBeady = BehaviorSubject.createDefault<Resource<String, Pair<SlotDayGrid, AvailabilitySlots?>>>(Resource.Idle)
    private val _subscriptionStateBeady = BehaviorSubject.createDefault<Resource<String, Subscription>>(Resource.Idle)
    // Typed loosely so any booking response fits; its errors are shown through toString.
    private val _basketStateBeady = BehaviorSubject.createDefault<Resource<*, *>>(Resource.Idle)

    val gridLivedata = MutableLiveData<Resource<String, SlotDayGrid>>(Resource.Idle)

    // Only assigned when a load returns at least one standard slot; the isInitialized checks guard
    // the code paths that would read it earlier.
    private lateinit var availabilitySlots: AvailabilitySlots
    // Defaults to today's date until the first slot load moves it; the setter is private, so other
    // classes change it only through setStartDate.
    var startDate = LocalDate()
        private set
    // Bounds used by setStartDate for paging, taken from the first and last standard slot in the
    // order the service returned them.
    var firstSlotDate = LocalDate()
    var lastSlotDate = LocalDate()

    init {
        // Observe all running state instances to disable screen input while any of them is Loading
        addDisposable(
            Observable.combineLatest(
                _slotsStateBeady,
                _subscriptionStateBeady,
                _basketStateBeady,
            ) { slotResource: Resource<String, Pair<SlotDayGrid, AvailabilitySlots?>>,
                subscriptionResource: Resource<String, Subscription>,
                basketResource: Resource<*, *>,
                ->
                listOf(slotResource, subscriptionResource, basketResource).any { it is Resource.Loading }
            }.subscribe {
                // combineLatest emits at once here, because every subject starts with Idle. For
                // example, slots Success, subscription Loading and basket Idle give isLoading
                // true.
                _messageBeady.value = SlotMessageEvent(loadingButtonState = ButtonState(text = null, isLoading = it))
            }
        )

        // Observe resources to define slot information to display
        addDisposable(
            _slotsStateBeady.subscribe {
                // Only the grid from the pair reaches the screen state; Loading and Idle leave the
                // previous grid in place.
                when (it) {
                    is Resource.Success -> slotPickerDataLiveData.value = slotPickerDataLiveData.value?.copy(slotsResource = Resource.Success(it.data.first))
                    is Resource.Error -> _messageBeady.value = SlotMessageEvent(screenMessage = ScreenMessage(it.error))
                    else -> {}
                }
            }
        )

        addDisposable(
            _subscriptionStateBeady.subscribe {
                when (it) {
                    is Resource.Success -> {
                        slotPickerDataLiveData.value = slotPickerDataLiveData.value?.copy(subscriptionResource = it)
                        // A subscription that arrives after the slots recomputes the start date
                        // and rebuilds the grid; if it arrives first, refresh sets the start date
                        // itself once the slots load.
                        if (::availabilitySlots.isInitialized) {
                            setStartDate(findFirstDayWithAvailableSlots(availabilitySlots.slots.filterIsInstance<PricedSlot.Standard>()))
                        }
                    }
                    is Resource.Error -> _messageBeady.value = SlotMessageEvent(screenMessage = ScreenMessage(it.error))
                    else -> { }
                }
            }
        )

        addDisposable(
            _basketStateBeady.subscribe {
                when (it) {
                    is Resource.Error -> _messageBeady.value = SlotMessageEvent(screenMessage = ScreenMessage(it.error.toString()))
                    else -> { }
                }
            }
        )

        // Starts both loads. The booked-slot banner text is read at once, without waiting for
        // them.
        refresh()
        slotPickerDataLiveData.value = slotPickerDataLiveData.value?.copy(
            bookedSlotInfoText = getBookedSlotInfoText.getSlotInfoText(null)
        )
    }

    // Earliest matching slot's date, falling back to the first slot's date
    private fun findFirstDayWithAvailableSlots(slots: List<PricedSlot.Standard>): LocalDate {
        // Example: a slot on 10 June with a missing reference and one on 11 June with a reference
        // give 11 June. If every slot lacks a reference, the fallback is the first slot in the
        // given order, not the earliest. An empty list throws; the callers here pass only lists
        // already checked to be non-empty.
        return (
            slots
                .sortedBy { it.timeWindow.startTime }
                .firstOrNull { it.isNotReferenceMissing }
                ?.timeWindow?.startTime
                ?: slots.first().timeWindow.startTime
            )
            .toLocalDate()
    }

    fun refresh() {
        // Emitted before the load starts, so the loading button shows busy during the fetch.
        _slotsStateBeady.onNext(Resource.Loading)
        viewModelScope.launch {
            try {
                // Grid and on-demand slots are excluded, so only the standard slots that this
                // screen filters for are requested.
                val loadedSlots =
                    getAvailabilitySlots.getAvailabilitySlots(
                        reference = address.deliveryId,
                        deliveryMethod = deliveryMethod,
                        windTag = shippingGroupData?.groupType,
                        includeGridSlots = false,
                        includeOnDemandSlots = false
                    )
                val standardSlots = loadedSlots.slots.filterIsInstance<PricedSlot.Standard>()
                if (standardSlots.isNotEmpty()) {
                    availabilitySlots = loadedSlots
                    startDate = findFirstDayWithAvailableSlots(standardSlots)
                    firstSlotDate = standardSlots.first().timeWindow.startTime.toLocalDate()
                    lastSlotDate = standardSlots.last().timeWindow.startTime.toLocalDate()
                    displayVariant = getSlotsDisplayVariant.getSlotsDisplayVariant(deliveryMethod, loadedSlots.slots)
                    // Recomputes the paging flags and builds the grid for the chosen start date.
                    setStartDate(startDate)
                } else {
                    // An empty grid with null slots. availabilitySlots and the dates keep any
                    // values from an earlier load.
                    _slotsStateBeady.onNext(Resource.Success(Pair(SlotDayGrid(listOf(), null), null)))
                }
            } catch (ex: CancellationException) {
                // Rethrown so coroutine cancellation keeps propagating instead of being shown as a
                // slot error.
                throw ex
            } catch (throwable: Throwable) {
                _slotsStateBeady.onNext(Resource.Error(throwable.toErrorMessage()))
            }
        }

        // The subscription loads in parallel with the slot coroutine; the two results can arrive
        // in either order.
        getSubscription.getSubscription()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                object : MaybeObserver<Subscription> {
                    override fun onSuccess(subscription: Subscription) {
                        _subscriptionStateBeady.onNext(Resource.Success(subscription))
                    }

                    override fun onComplete() {
                        // An empty Maybe means there is no subscription, so the state goes back to
                        // Idle and no message is shown.
                        _subscriptionStateBeady.onNext(Resource.Idle)
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onError(throwable: Throwable) {
                        _subscriptionStateBeady.onNext(Resource.Error(throwable.message ?: ""))
                    }
                }
            )
    }

    fun loadSlotGrid() {
        // Whether the saver slot view is shown, or false while there is no switcher UI; it is
        // passed to the section mapper and to the success consumer.
        val cta = slotPickerDataLiveData.value?.gridContentSwitcherUI?.isSaverSlotDisplayed ?: false
        // The visible window: numberOfDays days from the start date.
        val callable = Callable {
            val visibleSlots = availabilitySlots.slots.filterIsInstance<PricedSlot.Standard>().filter {
                val day = it.timeWindow.startTime.toLocalDate()
                // The start day is included and the end is excluded. Example: start 10 June with 7
                // days keeps 10 to 16 June and drops 17 June.
                !day.isBefore(startDate) && day.isBefore(startDate.plusDays(numberOfDays))
            }
            // The time zone comes from the first standard slot's start time, so every row uses
            // that slot's zone.
            sectionsToTimeRowsMapper.toTimeRows(
                availabilitySlots.slots.filterIsInstance<PricedSlot.Standard>().first().timeWindow.startTime.zone,
                startDate,
                slotsToSectionsMapper.toSections(visibleSlots, displayVariant, cta),
                false
            )
        }
        // Mapping runs on the io scheduler and the result is handled on the main thread; a failure
        // becomes a slot Error, which init shows as a screen message.
        Single
            .fromCallable(callable)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(createSlotPickerStateConsumer(cta), Consumer { throwable -> _slotsStateBeady.onNext(Resource.Error(throwable.toErrorMessage())) })
            .also { addDisposable(it) }
    }

    fun setStartDate(newStartDate: LocalDate) {
        this.startDate = newStartDate
        if (!::availabilitySlots.isInitialized) {
            // The flags are written into the current SlotPickerData object rather than emitted as
            // a new value, so observers see them with the next emission, such as the Success copy
            // made after loadSlotGrid.
            slotPickerDataLiveData.value?.prevEnabled = false
            slotPickerDataLiveData.value?.nextEnabled = false
        } else {
            // Example: slots from 10 to 20 June with 7 days. A start of 10 June gives prev false
            // and next true (16 before 20). A start of 14 June gives prev true and next false,
            // because the window's last day, 20 June, is not before the last slot date.
            slotPickerDataLiveData.value?.prevEnabled = this.startDate.isAfter(firstSlotDate)
            slotPickerDataLiveData.value?.nextEnabled = this.startDate.plusDays(numberOfDays - 1).isBefore(lastSlotDate)
        }

        loadSlotGrid()
    }

    // Besides publishing the grid with the footer from the last load, each successful build
    // registers the slots page-view event and reports the delivery method as selected.
    private fun createSlotPickerStateConsumer(withPriceView: Boolean): Consumer<List<SlotDayGrid.Section>> =
        Consumer { sectionList ->
            _slotsStateBeady.onNext(
                Resource.Success(
                    Pair(
                        SlotDayGrid(
                            sectionList,
                            footerMessage = availabilitySlots.footerMessage
                        ),
                        availabilitySlots
                    )
                )
            )
            // The page-view id is cast to UUID when the reporter runs, so any other type passed to
            // this lambda will throw.
            pageViewEventReporterHelper.setReporter { pageViewId -> slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, false) }
            deliverySelectorPageViewReporter.reportDeliverySelected(deliveryMethod, address.deliveryId)
        }

    // Booking runs as the basket's state: the screen is disabled while the slot is held and the basket
    // reloaded, and an error is shown as a message; the booked slot's banner then reads the basket.
    fun bookSlot(slotReference: SlotReference) {
        // Loading marks the loading button busy until booking and the basket refresh both finish.
        _basketStateBeady.onNext(Resource.Loading)
        bookDeliverySlot.bookSlot(address.deliveryId, slotReference, null, shippingGroupData?.groupType)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { response ->
                    viewModelScope.launch {
                        try {
                            // Success is emitted only after the forced basket refresh, so the
                            // banner text read next reflects the booking. If the refresh fails,
                            // Error is shown even though the booking call succeeded.
                            basketManager.refreshBasketSuspend(force = true)
                            _basketStateBeady.onNext(Resource.Success(response))
                            slotPickerDataLiveData.value = slotPickerDataLiveData.value?.copy(
                                bookedSlotInfoText = getBookedSlotInfoText.getSlotInfoText(null)
                            )
                        } catch (ex: CancellationException) {
                            throw ex
                        } catch (throwable: Throwable) {
                            _basketStateBeady.onNext(Resource.Error(throwable.toErrorMessage()))
                        }
                    }
                },
                { throwable -> _basketStateBeady.onNext(Resource.Error(throwable.toErrorMessage())) }
            )
            .also { addDisposable(it) }
    }

    // Maps a failure to a localized message; the first matching type wins. Rocket-not-responding
    // and offline failures log at debug level, and any other failure is logged as an error with
    // its stack trace.
    private fun Throwable.toErrorMessage(): String =
        when {
            this is RocketNotRespondingException -> {
                Timber.d("Failed to retrieve slots due to no connection to Rocket.")
                resources.getString(R.string.error_slots_no_rocket)
            }
            this is OfflineException -> {
                Timber.d("Failed to retrieve slots due to being offline.")
                resources.getString(R.string.error_slots_offline)
            }
            else -> {
                Timber.e(this, "Failed to retrieve slots.")
                resources.getString(R.string.error_slots_generic)
            }
        }
}
