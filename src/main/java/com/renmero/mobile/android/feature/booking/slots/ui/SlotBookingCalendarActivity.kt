/*
 * Shows a calendar for choosing a delivery slot day for the DeliveryAddress passed in the intent.
 * onCreate builds the view model through the factory that inject assigns, then observes its state.
 * Loading, Success and Error each decide which of the spinner, error layout and calendar is
 * visible. Success also limits the calendar to the first through last available day and selects
 * dayToShow. The retry button asks the view model to load again, and the new states reach the same
 * observer.
 */
package com.renmero.mobile.android.feature.booking.slots.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import app.booking.slots.viewmodel.BookingComponentModule
import app.booking.slots.viewmodel.CalendarDateChangeListener as DateChangeListener
import app.booking.slots.viewmodel.SelectedDayHandler as DateSelectionHandler
import app.booking.slots.viewmodel.CalendarViewModel as SlotBookingCalendarViewModel
import app.activity.web.ProductListMarker
import app.activity.web.BaseActivity
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.ui.widget.LoadingStateView

class SlotBookingCalendarActivity : BaseActivity() {

    /**
     * Cached in onCreate from R.id.calendar; the observer also looks up the same view by id when
     * changing visibility.
     */
    lateinit var calendarView: CalendarView

    /**
     * Assigned only in inject and read lazily inside the ViewModelFactory lambda, so inject must
     * have run before the view model is first created, or reading this lateinit throws.
     */
    lateinit var viewModelFactory: SlotBookingCalendarViewModel.Factory

    lateinit var viewModel: SlotBookingCalendarViewModel

    /**
     * Leaves the error layout as the only visible one of the three state views.
     */
    private fun showError(error: String) {
        this.findViewById<TextView>(R.id.error_message).text = error
        this.findViewById<LinearLayout>(R.id.error_layout).visibility = View.VISIBLE
        this.findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.GONE
        this.findViewById<CalendarView>(R.id.calendar).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slot_booking_calendar)
        calendarView = findViewById(R.id.calendar)
        setupToolbar(this, getString(R.string.slot_booking_activity_title), true)

        // The address is required: a missing extra ends onCreate with IllegalStateException before
        // any listener or observer is attached.
        val deliveryAddress = intent
            .getParcelableExtra<DeliveryAddress>("extraAddress")
            ?: throw IllegalStateException("Extra DeliveryAddress shouldn't be null")
        val selectionHandler = DateSelectionHandler(this)
        calendarView.setOnDateChangeListener(DateChangeListener(selectionHandler))
        // ViewModelProvider invokes this lambda only when no view model is retained for this
        // activity, so after a configuration change the existing instance, built with the earlier
        // address, is reused.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            viewModelFactory.create(deliveryAddress)
        }).get(SlotBookingCalendarViewModel::class.java)

        viewModel.state.observe(this, Observer {
            when (it) {
                is State.Loading -> {
                    findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.error_layout).visibility = View.GONE
                    findViewById<CalendarView>(R.id.calendar).visibility = View.GONE
                }
                is State.Success -> {
                    val calendarInformation = it.data
                    val availabilityOverview = calendarInformation.availabilityOverview
                    // Without any availability the error is shown, but the date checks below still
                    // run on the same data.
                    if (availabilityOverview.hasAvailable()) {
                        findViewById<CalendarView>(R.id.calendar).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.error_layout).visibility = View.GONE
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.GONE
                    } else {
                        showError(getString(R.string.slot_booking_calendar_error_failed))
                    }
                    val dayToShow = calendarInformation.dayToShow
                    val firstAvailableDay = availabilityOverview.firstAvailableDay
                    val lastAvailableDay = availabilityOverview.lastAvailableDay
                    // Any missing bound, or a dayToShow outside the first through last available
                    // day, shows the error even if the calendar was just made visible; for example
                    // first 3rd, last 10th and dayToShow 12th fails isAfter.
                    if (firstAvailableDay == null || lastAvailableDay == null ||
                        dayToShow == null || dayToShow.isBefore(firstAvailableDay) || dayToShow.isAfter(lastAvailableDay)) {
                        showError(getString(R.string.slot_booking_calendar_error_failed))
                    } else {
                        // The bounds are set before date, so the selected epoch-millis value is
                        // applied within the allowed range.
                        calendarView.minDate =  firstAvailableDay.toDate().time
                        calendarView.maxDate =  lastAvailableDay.toDate().time
                        calendarView.date = dayToShow.toDate().time
                    }

                }
                is State.Error -> showError(it.error as String)
                // Nothing to show in this state
                is State.Idle -> Unit
            }
        })

        // Retry goes through the view model; the states it then emits are handled by the observer
        // above.
        findViewById<Button>(R.id.error_retry_button).setOnClickListener {
            viewModel.retry()
        }
    }

    /**
     * Identifies this screen for page-view analytics.
     */
    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.SLOT_BOOKING_CALENDAR)

    override fun inject(activityComponent: ProductListMarker) {
        // BaseActivity.inject sets the base fields; the cast throws unless the component is an
        // ActivityComponentImpl.
        super.inject(activityComponent)
        val component = activityComponent as AppComponent.ActivityComponentImpl
        val appComponent = component.appComponent
        // The factory is built from four providers taken from the app component.
        viewModelFactory = BookingComponentModule(
            appComponent.slotProvider,
            appComponent.resourcesProvider,
            appComponent.schedulersProvider,
            appComponent.timeSource
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }

}
