/*
 * Builds the display texts for a just-booked slot once, in the constructor, and publishes them as
 * a single SlotData value through LiveData. Construction asks for a basket reload, then formats
 * the slot range and minimum order. It picks the expiry wording from whether an expiry exists and
 * whether the basket is checked out, counts the minutes until expiry and joins the address parts.
 * The slot comes from the assisted factory, and the other collaborators are injected. A separate
 * click handler starts a performance trace for the path to checkout.
 */
package app.factory.module

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.prefs.MoneyFormatter
import app.basket.presenter.BasketPresenter2 as BasketManager
import app.shop.client.core.feature.booking.confirmation.presentation.model.SlotData
import app.perf.PerformanceTracer
import app.ui.RelativeDateFormatter
import app.common.viewmodel.DisposableViewModel
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.booking.common.domain.model.BookedSlot
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import org.joda.time.DateTime
import org.joda.time.Duration

open class BookedSlotViewModel @AssistedInject constructor(
    @Assisted bookedSlot: BookedSlot,
    moneyFormatter: MoneyFormatter,
    dateFormatter: RelativeDateFormatter,
    resources: Resources,
    private val basketManager: BasketManager,
    private val firebasePerformanceMeter: PerformanceTracer,
    private val analyticsManager: EventReporter
) : DisposableViewModel() {

    val slotData = MutableLiveData<SlotData>()

    init {
        basketManager.reloadBasket()
        val slotInterval = dateFormatter.formatRange(
            bookedSlot.startTime,
            bookedSlot.endTime,
            RelativeDateFormatter.Direction.FUTURE_SHORT,
            RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE,
            RelativeDateFormatter.TimezoneUsage.DELIVERY
        )

        // Formatted once and reused by whichever text variant is chosen below.
        val minimumText = moneyFormatter.format(bookedSlot.minimumOrder)
        val expiryAndMinimumText: String
        val expiryAndMinimumTextAccessibility: String
        val minutesLeftText: String?
        val expiryTime = bookedSlot.expiryTime
        // The expiry is shown in the device timezone, while the slot interval above uses the
        // delivery timezone.
        val expiryTimeText = expiryTime?.run {
            dateFormatter.formatInstant(this, RelativeDateFormatter.TimezoneUsage.DEVICE)
        }
        // Without an expiry time, both texts state only the minimum order. With one, they state
        // the formatted deadline followed by the minimum.
        if (expiryTimeText == null) {
            expiryAndMinimumText = resources.getString(
                R.string.slot_booked_placed_order_minimum, minimumText
            )

            expiryAndMinimumTextAccessibility = resources.getString(
                R.string.slot_booked_placed_order_minimum_accessibility, minimumText
            )
        } else {
            // A checked-out basket selects the editing variant of the warning. A null basket, or
            // one not checked out, selects the plain variant.
            val order = basketManager.getBasket()
            expiryAndMinimumText = resources.getString(
                if (order?.isCheckedOut == true) {
                    R.string.slot_booked_confirmation_deadline_editing_warning_message
                } else {
                    R.string.slot_booked_confirmation_deadline_warning_message
                },
                expiryTimeText,
                minimumText
            )

            // This applies the same checked-out rule to choose the accessibility wording, reading
            // the basket again from the presenter.
            expiryAndMinimumTextAccessibility = resources.getString(
                if (basketManager.getBasket()?.isCheckedOut == true) {
                    R.string.slot_booked_confirmation_deadline_editing_warning_message_accessibility
                } else {
                    R.string.slot_booked_confirmation_deadline_warning_message_accessibility
                },
                expiryTimeText,
                minimumText
            )
        }

        // Whole minutes from now, in the slot's own zone, until the reservation expires
        minutesLeftText = expiryTime?.let { slotTime: DateTime ->
            val minutes = Duration(DateTime.now(slotTime.zone), slotTime).standardMinutes
            // standardMinutes truncates, so 90 seconds left shows "1". An expiry that has already
            // passed gives zero or a negative count.
            resources.getString(R.string.slot_reserved_time_left, minutes.toString())
        }

        val addressText: String = bookedSlot.address.let { address: DeliveryAddress ->
            val addressName = address.addressName
            val additionalInformation = address.additionalInformation
            val fullAddress = address.fullAddress

            // Additional information, when present, goes between the name and the full address, as
            // "name - info - full". Otherwise the text is "name - full".
            additionalInformation?.let {
                "$addressName - $additionalInformation - $fullAddress"
            } ?: "$addressName - $fullAddress"
        }

        // The value is set only here, so observers receive this single value, and nothing in the
        // class changes it later.
        slotData.value = SlotData(
            addressText = addressText,
            intervalText = slotInterval,
            expiryAndMinimumText = expiryAndMinimumText,
            expiryAndMinimumTextAccessibility = expiryAndMinimumTextAccessibility,
            expiryMinutesLeftMessage = minutesLeftText,
            deliveryType = bookedSlot.address.deliveryType
        )
    }

    /**
     * Starts the slot-booking-to-checkout timing; the checkout summary records it when it starts.
     */
    fun onStartCheckoutClicked() {
        firebasePerformanceMeter.startTrace("goToCheckoutFromSlotBookingPerformance")
    }

    @AssistedInject.Factory
    interface Factory {
        /**
         * The booked slot is supplied when the factory creates the instance. Every other
         * constructor argument comes from injection.
         */
        fun create(bookedSlot: BookedSlot): BookedSlotViewModel
    }
}
