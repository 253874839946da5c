/*
 * Gives Firebase event builders two date helpers, both driven by the DayTimeCalculator: a day
 * count measured from its clock's current time, and a part-of-day label taken from its morning and
 * evening boundaries.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase

import com.renmero.mobile.android.core.userconsent.ConsentedPreferencesStoreProxy
import com.renmero.mobile.android.lib.config.model.FirebaseConfigProxyImpl
import com.renmero.mobile.android.service.analytics.reporters.firebase.config.FirebaseConfigProxy
import com.renmero.mobile.android.service.analytics.util.DayTimeCalculator
import com.renmero.mobile.android.service.analytics.util.DayTimeCalculator.DayTime
import org.joda.time.DateTime
import org.joda.time.Days

public class FirebaseReporterServicesImpl(
    public val dayTimeCalculator: DayTimeCalculator,
    configProxy: FirebaseConfigProxyImpl,
    public val consentedPreferencesStoreProxy: ConsentedPreferencesStoreProxy,
) : FirebaseReporterServices {

    /**
     * Callers see the implementation passed in only through the FirebaseConfigProxy type.
     */
    public val configProxy: FirebaseConfigProxy = configProxy

    public fun formatDaysUntil(until: DateTime): String {
        val from = dayTimeCalculator.clock.now()
        // Both times are cut to local dates, so the time of day is ignored: now at 23:00 to
        // tomorrow at 01:00 gives "1", and a past date gives a negative count.
        return Days.daysBetween(from.toLocalDate(), until.toLocalDate())
            .days.toString()
    }

    public fun describeDayTime(time: DateTime): String {
        // Checks run in order with a strict isBefore, so a time exactly at morningEnd is Afternoon
        // and one exactly at eveningStart is Evening.
        return when {
            time.toLocalTime().isBefore(dayTimeCalculator.morningEnd) -> DayTime.Morning
            time.toLocalTime().isBefore(dayTimeCalculator.eveningStart) -> DayTime.Afternoon
            else -> DayTime.Evening
        }.label
    }
}
