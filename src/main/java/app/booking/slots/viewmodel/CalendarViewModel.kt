/*
 * Loads the availability overview for one delivery address and exposes it through LiveData as
 * Loading, Success or Error state. Each result becomes calendar information that pairs the
 * overview with its first available day, counted from the clock's current date. Loading starts
 * when the view model is constructed, and retry repeats it.
 */
package app.booking.slots.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.di.service.Clock
import app.slots.model.CalendarInformation
import availability.AvailabilityOverviewFetcher
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class CalendarViewModel @AssistedInject constructor(
    private val repository: AvailabilityOverviewFetcher,
    private val resources: Resources,
    private val appSchedulers: SchedulerProvider,
    private var timeProvider: Clock,
    @Assisted private var selectedAddress: DeliveryAddress
) : DisposableViewModel() {

    @AssistedInject.Factory
    interface Factory {
        fun create(selectedAddress: DeliveryAddress): CalendarViewModel
    }

    /**
     * Only this class writes the state; observers get the read-only LiveData view below.
     */
    private val mutableState = MutableLiveData<State<String, CalendarInformation>>()
    val state: LiveData<State<String, CalendarInformation>> = mutableState

    /**
     * Fetching begins at construction, and LiveData keeps the latest state for observers that
     * attach later.
     */
    init {
        loadAvailableDays()
    }

    /**
     * Repeats the fetch for the same address, so the state passes through Loading again.
     */
    fun retry() = loadAvailableDays()

    private fun loadAvailableDays() {
        // The fetch runs on the io scheduler, and results are observed on the main thread because
        // LiveData.setValue must be called there.
        repository.fetchAvailability(selectedAddress.addressId)
            .subscribeOn(appSchedulers.io)
            .map { availabilityOverview ->
                CalendarInformation(
                    availabilityOverview,
                    availabilityOverview.getFirstAvailableDay(
                        timeProvider.now().toLocalDate()
                    )
                )
            }
            .doOnSubscribe { mutableState.value = State.Loading }
            .observeOn(appSchedulers.mainThread)
            .subscribe(
                {
                    mutableState.value = State.Success(it)
                },
                { throwable ->
                    val message = when (throwable) {
                        is ServiceUnavailableError -> {
                            timber.log.Timber.d("Failed to retrieve available days due to no connection to Rocket.")
                            resources.getString(R.string.slot_booking_slots_error_failed)
                        }
                        is ConnectionError -> {
                            timber.log.Timber.d("Failed to retrieve available days due to being offline.")
                            resources.getString(R.string.slot_booking_slots_error_failed_get_slot_offline)
                        }
                        else -> {
                            // Unrecognised errors are logged with their stack trace and get the
                            // same generic message as service-unavailable errors.
                            timber.log.Timber.e(throwable, "Failed to retrieve available days.")
                            resources.getString(R.string.slot_booking_slots_error_failed)
                        }
                    }

                    // Only the localised text reaches the UI; the throwable itself is not kept in
                    // the state.
                    mutableState.value = State.Error(message)
                }
            )
            .autoClear()
    }
}
