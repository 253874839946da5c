/*
 * Shared Joda-Time formatters, built once when the class loads. Joda formatters are immutable and
 * thread-safe, so these static fields can be used from any thread.
 */
package app.ui;

import java.util.Locale;

public final class DateFormats {
    public static final org.joda.time.format.DateTimeFormatter offsetFormatter;
    public static final org.joda.time.format.DateTimeFormatter fallbackFormatter;
    public static final org.joda.time.format.DateTimeFormatter httpDateFormatter;
    public static final org.joda.time.format.DateTimeFormatter isoOffsetFormatter;
    public static final org.joda.time.format.DateTimeFormatter isoZoneFormatter;

    static {
        org.joda.time.format.DateTimeFormatter isoFormatter = org.joda.time.format.ISODateTimeFormat.dateTimeParser();
        // Copy of the ISO formatter with offset parsing switched on, unless it already is
        offsetFormatter = isoFormatter.withOffsetParsed();
        // Full ISO form with milliseconds and an offset.
        fallbackFormatter = org.joda.time.format.ISODateTimeFormat.dateTime();
        // Pattern for HTTP-style dates with weekday and month names. The US locale keeps those
        // names in English whatever the device locale is.
        org.joda.time.format.DateTimeFormatter httpPattern = org.joda.time.format.DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss z");
        Locale locale = Locale.US;
        httpDateFormatter = httpPattern.withLocale(locale);
        // Built and discarded
        org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC().withLocale(locale);
        // ZZ writes the offset with a colon, as in +01:00, while Z in the next pattern writes it
        // without one, as in +0100.
        isoOffsetFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        isoZoneFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ[ZZZ]");
    }
}
