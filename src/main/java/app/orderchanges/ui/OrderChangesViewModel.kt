/*
 * Drives the order-changes screen from booking responses. The init block subscribes to the slot
 * booking subject, stores each response, and publishes Loading followed by either Unconfirmed or
 * an error message. resolve confirms the slot with the stored token; through ShowLoadingConsumer,
 * ConfirmBookedSlotAction and SlotBookingErrorConsumer it updates the same state LiveData.
 * trackImpression keeps a per-product map of first-shown times for impression counting. Both
 * subscriptions are handed to autoClear from DisposableViewModel.
 */
package app.orderchanges.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.activity.RegionChangeController
import app.analytics.events.EventReporter
import app.analytics.events2.ProductImpressionEvent.ProductInfo
import app.basket.presenter.BasketPresenter2
import app.booking.checkout.model.BookSlotResponse
import app.booking.slot.availability.BookingSlotSource
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import app.orderchanges.domain.OrderChangesState
import app.orderchanges.domain.UnavailableReason
import app.factory.cart.ConfirmSlotHolder
import com.morrisons.atm.mobile.android.R
import java.util.UUID

class OrderChangesViewModel(
    slotBookingRepository: BookingSlotSource,
    private val confirmSlot: ConfirmSlotHolder,
    private val schedulers: SchedulerProvider,
    val resources: Resources,
    val analyticsManager: EventReporter,
    val regionChangeHandler: RegionChangeController,
    private val basketManager: BasketPresenter2
) : DisposableViewModel() {

    /**
     * This is the screen's single output; String is the error message type and OrderChangesState
     * is the success payload.
     */
    val state = MutableLiveData<State<String, OrderChangesState>>()
    /**
     * Set on each emission and read by resolve and ConfirmBookedSlotAction. Neither may run before
     * the first response arrives, or the lateinit access throws.
     */
    lateinit var bookSlotResponse: BookSlotResponse

    /**
     * Keyed by ProductInfo equality. An entry stays once it outlives the minimum time, so a
     * product is timed only from its first showing.
     */
    val impressionTimestamps = HashMap<ProductInfo, Long>()

    init {
        val disposable = slotBookingRepository.subject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnSubscribe { state.value = State.Loading }
            .subscribe({ bookSlotResponse ->
                this@OrderChangesViewModel.bookSlotResponse = bookSlotResponse
                // Splits unavailable items by reason. TIME_RESTRICTION goes here, while
                // OUT_OF_STOCK and UNKNOWN go to outOfStockItems. FULLY_EXCEEDED_MAX_QUANTITY and
                // UNKNOWN_PRODUCT items appear in neither list.
                val timeRestrictedItems =
                    bookSlotResponse.unavailableItems.filter { it.unavailableReason == UnavailableReason.TIME_RESTRICTION }
                val outOfStockItems =
                    bookSlotResponse.unavailableItems.filter { it.unavailableReason == UnavailableReason.OUT_OF_STOCK || it.unavailableReason == UnavailableReason.UNKNOWN }
                state.value = State.Success(
                        OrderChangesState.Unconfirmed(
                            timeRestrictedItems,
                            outOfStockItems,
                            bookSlotResponse.invalidVouchers,
                            bookSlotResponse.hasTotalChanged,
                            bookSlotResponse.itemPriceAfterPromos,
                            bookSlotResponse.hasRegionChanged
                        )
                    )
            }, { throwable ->
                val errorMessage = when (throwable) {
                    is ServiceUnavailableError -> {
                        // Service-unavailable errors and unexpected errors share the generic
                        // failure text; only ConnectionError gets the offline text.
                        timber.log.Timber.d("Failed to retrieve out of stock items due to no connection to Rocket.")
                        resources.getString(R.string.slot_booking_out_of_stock_error_failed)
                    }
                    is ConnectionError -> {
                        timber.log.Timber.d("Failed to retrieve out of stock items due to being offline.")
                        resources.getString(R.string.slot_booking_out_of_stock_error_failed_offline)
                    }
                    else -> {
                        // Unexpected errors are logged at error level together with the throwable,
                        // while the two known kinds are logged only at debug level.
                        timber.log.Timber.e(throwable, "Failed to retrieve out of stock items.")
                        resources.getString(R.string.slot_booking_out_of_stock_error_failed)
                    }
                }
                state.value = State.Error(errorMessage)
            })

        disposable.autoClear()
    }

    /**
     * Confirms the order changes: the booked slot is confirmed with the booking's token, showing
     * Loading meanwhile, then Confirmed (ConfirmBookedSlotAction) or an error state
     * (SlotBookingErrorConsumer). A booking without a token cannot be confirmed.
     */
    fun resolve() {
        // A missing token fails here, before any request is made or Loading is shown.
        val token = bookSlotResponse.token ?: throw IllegalArgumentException("null token value")
        // doOnSubscribe shows Loading when the request starts. observeOn puts the completion
        // action and the error consumer, which both set state.value, on the main-thread scheduler.
        // Each call tags its event with a fresh UUID.
        confirmSlot.confirmSlot(token)
            .subscribeOn(schedulers.io)
            .doOnSubscribe(ShowLoadingConsumer(this))
            .observeOn(schedulers.mainThread)
            .subscribe(ConfirmBookedSlotAction(this, UUID.randomUUID()), SlotBookingErrorConsumer(this))
            .autoClear()
    }

    /**
     * Calculates product impressions.
     */
    fun trackImpression(impression: ProductInfo, shown: Boolean) {
        // Example with a 1000 ms minimum: shown at t=0 records 0, hidden at t=400 removes the
        // entry as too brief, and hidden at t=1500 keeps it as an impression.
        val minimumImpressionTime = resources.getInteger(R.integer.impression_min_millis)
        val impressionTimestamp = impressionTimestamps[impression]
        val currentTime = System.currentTimeMillis()
        if (shown) { // When product is shown.
            // Repeated shown events keep the first timestamp, so showing the product again does
            // not restart its timer.
            if (impressionTimestamp == null) {
                // Product is shown for the first time.
                impressionTimestamps[impression] = currentTime
                timber.log.Timber.d("Product impression: [+] Total: ${impressionTimestamps.size} Id: ${impression.productId}', Desc: ${impression.title}")
            }
        } else { // When product is hidden.
            // Hiding a product that has no recorded timestamp does nothing.
            if (impressionTimestamp != null && currentTime - impressionTimestamp < minimumImpressionTime) {
                // No impression if the product is shown for less than the minimum impression time.
                impressionTimestamps -= impression
                timber.log.Timber.d("Product impression: [-] Total: ${impressionTimestamps.size} Id: ${impression.productId}', Desc: ${impression.title}")
            }
        }
    }
}
