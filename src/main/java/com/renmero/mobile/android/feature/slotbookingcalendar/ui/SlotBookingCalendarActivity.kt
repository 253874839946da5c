/*
 * Shows a calendar for picking a delivery slot day, using a view model built from the
 * DeliveryAddress and optional shipping group in the launching intent. The view model's daysState
 * drives the screen. Loading shows the spinner. Error, or a Success that is empty or has unusable
 * bounds, shows an error view whose button closes the screen. A usable Success sets the calendar's
 * start day, limits and disabled days. A tapped day is checked against the latest Success data
 * before it is returned with setResult and the activity finishes.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.ui

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView.Companion.showTitleRes
import com.renmero.mobile.android.core.util.toCalendar
import com.renmero.mobile.android.feature.slotbookingcalendar.R
import com.renmero.mobile.android.feature.slotbookingcalendar.databinding.ActivitySlotBookingCalendarBinding
import com.renmero.mobile.android.feature.slotbookingcalendar.ui.model.SlotBookingCalendarDays
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.LocalDate

@AndroidEntryPoint
class SlotBookingCalendarActivity : Hilt_SlotBookingCalendarActivity(), PageViewEventProvider {

    @Inject
    lateinit var viewModelFactory: SlotBookingCalendarViewModel.Factory

    /**
     * Assigned later in onCreate than the day click listener, which reads it only when a day is
     * tapped.
     */
    private lateinit var viewModel: SlotBookingCalendarViewModel
    private lateinit var binding: ActivitySlotBookingCalendarBinding
    private lateinit var calendarView: CalendarView

    override fun providePageViewEvent(): PageViewEvent? {
        return PageViewEvent(PageId.SLOT_BOOKING_CALENDAR)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySlotBookingCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.fulfilment_select_slot), true, null)

        calendarView = binding.content.calendar
        // Each day cell is drawn with this module's own layout.
        calendarView.setCalendarDayLayout(R.layout.list_item_calendar_day)
        calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            // Converting to a Joda LocalDate drops the time of day, so the range and disabled
            // checks below compare whole days with the model's LocalDate values.
            val date = LocalDate.fromCalendarFields(eventDay.calendar)
            // While the state is Loading, Error, Idle or unset, the safe cast yields null and the
            // tap is ignored.
            val calendarInformation =
                (viewModel.daysState.value as? Resource.Success<SlotBookingCalendarDays>)?.data
            // Only a day inside the available range that is not disabled can be picked
            if (calendarInformation != null &&
                date >= calendarInformation.firstAvailableDay &&
                date <= calendarInformation.lastAvailableDay &&
                calendarInformation.disabledDays?.contains(date) != true
            ) {
                // For example, a tap on the 15th with available days from the 12th to the 20th and
                // none disabled returns the 15th under "selected_day_key" with result code 53.
                val intent = Intent()
                intent.putExtra("selected_day_key", date)
                setResult(53, intent)
                finish()
            }
        } })

        // A missing address makes the activity throw during creation, but a missing shipping group
        // is passed on as null.
        val delivery = intent.getParcelableExtra<DeliveryAddress>("extra_address_key")
            ?: throw IllegalStateException("Extra DeliveryAddress shouldn't be null")
        val shippingGroup = intent.getStringExtra("extra_shipping_group_key")

        // ViewModelProvider keeps the view model across configuration changes, so the factory
        // lambda, and the fetch in the view model's init, run only when no view model exists yet.
        viewModel = ViewModelProvider(this, ViewModelFactory { viewModelFactory.create(delivery, shippingGroup) })
            .get(SlotBookingCalendarViewModel::class.java)

        // LiveData sends its current value to a new observer, so a recreated activity redraws from
        // the state it already has.
        viewModel.daysState.observe(this, ::onCalendarInformationResourceUpdated)
    }

    /**
     * Each branch sets the visibility of all three views, so only one of spinner, error view and
     * calendar is visible at a time.
     */
    private fun onCalendarInformationResourceUpdated(resource: Resource<Int, SlotBookingCalendarDays>) {
        when (resource) {
            is Resource.Loading -> {
                binding.content.loadingSpinner.isVisible = true
                binding.content.slotBookingCalendarError.isVisible = false
                binding.content.calendar.isVisible = false
            }
            is Resource.Error -> {
                // The error value is a string resource id, which becomes the error view's title.
                showError(resource.error)
            }
            is Resource.Success -> {
                val calendarDays = resource.data
                if (calendarDays.hasAvailableDays) {
                    binding.content.calendar.isVisible = true
                    binding.content.slotBookingCalendarError.isVisible = false
                    binding.content.loadingSpinner.isVisible = false
                } else {
                    // Execution continues after this branch, so the date checks below still run
                    // when no days are available.
                    showError(R.string.fulfilment_no_slots_choose_different_date)
                }

                val initialSelectedDay = calendarDays.initialSelectedDay
                val firstAvailableDay = calendarDays.firstAvailableDay
                val lastAvailableDay = calendarDays.lastAvailableDay

                // Even when days are available, a missing bound or a start day outside the range
                // replaces the calendar with the error. For example, a start day of the 10th with
                // a range from the 12th to the 20th fails isBefore and shows the error.
                if (initialSelectedDay == null ||
                    firstAvailableDay == null ||
                    lastAvailableDay == null ||
                    initialSelectedDay.isBefore(firstAvailableDay) ||
                    initialSelectedDay.isAfter(lastAvailableDay)
                ) {
                    showError(R.string.fulfilment_no_slots_choose_different_date)
                } else {
                    calendarView.setDate(initialSelectedDay.toCalendar())
                    calendarView.setMinimumDate(firstAvailableDay.toCalendar())
                    calendarView.setMaximumDate(lastAvailableDay.toCalendar())
                    // When the list is null, setDisabledDays is not called at all.
                    calendarDays.disabledDays?.let { list ->
                        calendarView.setDisabledDays(list.map(LocalDate::toCalendar))
                    }
                }
            }
            is Resource.Idle -> Unit
        }
    }

    /**
     * Every failure path goes through here, giving the error view a title and a Close button that
     * finishes the activity.
     */
    private fun showError(@StringRes titleAnnotationRes: Int) {
        binding.content.slotBookingCalendarError.showTitleRes(
            titleRes = titleAnnotationRes,
            primaryButtonTextRes = R.string.close,
            onPrimaryButtonClickListener = { finish() }
        )
        binding.content.slotBookingCalendarError.isVisible = true
        binding.content.loadingSpinner.isVisible = false
        binding.content.calendar.isVisible = false
    }
}
