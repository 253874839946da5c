/*
 * Interface for turning date and time strings into display text and for supplying the display
 * patterns for past and upcoming orders. ResourceDateFormatter fills it from string resources and
 * a Clock.
 */
package app.ui;

import org.joda.time.DateTime;

public interface DateFormatter {
    String formatDateAndTime(String date, String time);

    String formatDateTimeSpan(String fromDateTime, String toDateTime);

    String formatTimeSpan(String fromDateTime, String toDateTime);

    String getToday();

    String getTomorrow();

    /**
     * Takes a DateTimeZone and returns a DateTime.
     */
    DateTime toDateTime(org.joda.time.DateTimeZone mobileUtcTimestamp);

    String getPastOrderDatePattern();

    String getPastOrderFullDatePattern();

    String getUpcomingDatePattern();

    String getUpcomingFullDatePattern();
}
