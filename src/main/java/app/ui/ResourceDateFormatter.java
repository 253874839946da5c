/*
 * Implements DateFormatter using Android string resources. Each method looks up one resource. The
 * span and date-and-time methods pass their arguments to Resources.getString as format arguments,
 * which fill the resource's placeholders in the order passed. Current time comes from the injected
 * Clock rather than being read here.
 */
package app.ui;

import android.content.res.Resources;

import com.morrisons.atm.mobile.android.R;

import org.joda.time.DateTime;

import app.di.service.Clock;

public class ResourceDateFormatter implements DateFormatter {
    /**
     * Looked up on every call, so each result follows these Resources' current configuration.
     */
    public final Resources resources;
    public final Clock zoneProvider;

    public ResourceDateFormatter(Resources resources2, Clock zoneProvider2) {
        this.resources = resources2;
        this.zoneProvider = zoneProvider2;
    }

    public String getPastOrderDatePattern() {
        return this.resources.getString(R.string.date_format_pattern_past_order);
    }

    public String getPastOrderFullDatePattern() {
        return this.resources.getString(R.string.date_format_pattern_past_order_full);
    }

    public String getUpcomingDatePattern() {
        return this.resources.getString(R.string.date_format_pattern_upcoming);
    }

    public String getUpcomingFullDatePattern() {
        return this.resources.getString(R.string.date_format_pattern_upcoming_full);
    }

    @Override
    public DateTime toDateTime(org.joda.time.DateTimeZone mobileUtcTimestamp) {
        // Delegates to the Clock's nowIn with the given zone; nothing is stored here.
        return this.zoneProvider.nowIn(mobileUtcTimestamp);
    }

    @Override
    public String formatDateTimeSpan(String fromDateTime, String toDateTime) {
        return this.resources.getString(R.string.date_and_time_span, toDateTime, fromDateTime);
    }

    @Override
    public String formatTimeSpan(String fromDateTime, String toDateTime) {
        // The start value fills the first placeholder and the end value the second.
        return this.resources.getString(R.string.time_span, fromDateTime, toDateTime);
    }

    @Override
    public String getToday() {
        return this.resources.getString(R.string.date_today);
    }

    @Override
    public String getTomorrow() {
        return this.resources.getString(R.string.date_tomorrow);
    }

    @Override
    public String formatDateAndTime(String date, String time) {
        return this.resources.getString(R.string.date_and_time, time, date);
    }
}
