/*
 * Maps a failed booking to a user-facing message, logs it with Timber, and publishes it as an
 * Error state on bookSlotSubject, which the view model forwards to bookSlotResult.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State
import app.net.retrofit.errors.ApiError
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class BookSlotErrorConsumer(private val viewModel: SlotBookingViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Branches are tried in order and the first matching type wins, so a throwable that is
        // several of these types gets the earlier branch's message.
        val message = when (t) {
            is ServiceUnavailableError -> {
                Timber.e("Failed to book slot due to no connection to Rocket.")
                viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot_no_connection_to_server)
            }
            is ConnectionError -> {
                Timber.e("Failed to book slot due to being offline.")
                viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot_offline)
            }
            is ApiError -> {
                Timber.e(t, "Failed to book slot.")
                // Only an ApiError whose errorCode is exactly BASKET_UNDER_THRESHOLD asks the user
                // to choose a different slot; a null or any other code falls through to the
                // generic failure message.
                if (t.errorCode != null && "BASKET_UNDER_THRESHOLD" == t.errorCode) {
                    viewModel.resources.getString(R.string.slot_booking_error_choose_different_slot)
                } else {
                    viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot)
                }
            }
            else -> {
                Timber.e(t, "Failed to book slot.")
                viewModel.resources.getString(R.string.slot_booking_slots_error_failed_book_slot)
            }
        }

        viewModel.bookSlotSubject.onNext(State.Error(message))
    }

}
