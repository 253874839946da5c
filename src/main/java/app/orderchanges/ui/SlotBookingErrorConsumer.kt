/*
 * RxJava error consumer that turns a failed slot booking into an error message set on the view
 * model's state. The received value must be a Throwable at runtime, or the cast throws. Branches
 * are tried in order, so the first matching error type picks the message. Service-unavailable and
 * connection failures are logged at debug level; other failures are logged at error level with the
 * throwable.
 */
package app.orderchanges.ui

import app.common.viewmodel.State
import app.net.retrofit.errors.ApiError
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class SlotBookingErrorConsumer<T>(val viewModel: OrderChangesViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        viewModel.state.value = State.Error(
            when (throwable) {
                is ServiceUnavailableError -> {
                    Timber.d("Failed to book slot due to no connection to Rocket.")
                    viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot_no_connection_to_server)
                }
                is ConnectionError -> {
                    Timber.d("Failed to book slot due to being offline.")
                    viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot_offline)
                }
                is ApiError -> {
                    Timber.e(throwable, "Failed to book slot.")
                    // Only the BASKET_UNDER_THRESHOLD code gets the choose-a-different-slot
                    // message; any other API error code falls back to the generic failure text.
                    when (throwable.errorCode) {
                        "BASKET_UNDER_THRESHOLD" -> viewModel.resources.getString(R.string.slot_booking_error_choose_different_slot)
                        else -> viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot)
                    }
                }
                else -> {
                    Timber.e(throwable, "Failed to book slot.")
                    viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot)
                }
            }
        )
    }
}
