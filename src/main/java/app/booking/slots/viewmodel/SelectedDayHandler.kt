/*
 * Turns a calendar day selection into a Joda LocalDate, returns it to the given activity as a
 * result extra, then finishes that activity. Its signature matches the lambda that
 * CalendarDateChangeListener forwards to.
 */
package app.booking.slots.viewmodel

import android.widget.CalendarView
import com.renmero.mobile.android.feature.booking.slots.ui.SlotBookingCalendarActivity
import org.joda.time.LocalDate
import android.content.Intent
import java.util.Calendar

class SelectedDayHandler(private val activity: SlotBookingCalendarActivity) :
    Function4<CalendarView, Int, Int, Int, Unit> {

    override fun invoke(calendarView: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // The month is zero-based, as CalendarView reports it, and fromCalendarFields turns month
        // 0 into LocalDate month 1.
        calendar.set(year, month, dayOfMonth)
        val selectedDay = LocalDate.fromCalendarFields(calendar)

        activity.apply {
            val intent = Intent().apply {
                putExtra("returnIntentSelectedDay", selectedDay)
            }
            setResult(
                53,
                intent
            )
            finish()
        }
    }
}
