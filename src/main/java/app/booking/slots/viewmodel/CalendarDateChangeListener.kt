/*
 * Adapts a lambda to CalendarView's date-change listener, passing each selected view, year, month
 * and day through unchanged.
 */
package app.booking.slots.viewmodel

import android.widget.CalendarView

class CalendarDateChangeListener(val onDaySelected: (CalendarView, Int, Int, Int) -> Unit) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(calendarView: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        onDaySelected(calendarView, year, month, dayOfMonth)
    }
}
