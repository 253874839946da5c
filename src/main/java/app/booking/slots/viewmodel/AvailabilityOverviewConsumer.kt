/*
 * Stores a fetched availability overview on the view model, then loads slots from its first
 * available day; the store must come first because onStartDateChanged reads the overview.
 */
package app.booking.slots.viewmodel

import com.renmero.mobile.android.feature.booking.slots.domain.model.AvailabilityOverview
import io.reactivex.functions.Consumer

class AvailabilityOverviewConsumer(val viewModel: SlotBookingViewModel) : Consumer<AvailabilityOverview> {
    override fun accept(t: AvailabilityOverview) {
        viewModel.availabilityOverview = t
        viewModel.onStartDateChanged(t.firstAvailableDay)
    }

}
