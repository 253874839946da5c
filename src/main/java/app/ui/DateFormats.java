package app.ui;

import java.util.Locale;

public final class DateFormats {
    public static final y0.c.b.y.b offsetFormatter;
    public static final y0.c.b.y.b fallbackFormatter;
    public static final y0.c.b.y.b httpDateFormatter;
    public static final y0.c.b.y.b isoOffsetFormatter;
    public static final y0.c.b.y.b isoZoneFormatter;

    static {
        y0.c.b.y.b isoFormatter = y0.c.b.y.i.a.e0;
        // Copy of the ISO formatter with offset parsing switched on, unless it already is
        offsetFormatter = !isoFormatter.d_3
                ? new y0.c.b.y.b(isoFormatter.a, isoFormatter.b, isoFormatter.c, true, isoFormatter.e, null, isoFormatter.g, isoFormatter.h_3)
                : isoFormatter;
        // This is kept alongside offsetFormatter as a second formatter.
        fallbackFormatter = y0.c.b.y.i.a.F;
        // The HTTP pattern is paired with Locale.US so that EEE and MMM are meant to stay fixed
        // across device locales.
        y0.c.b.y.b httpPattern = y0.c.b.y.a.b("EEE, dd MMM yyyy HH:mm:ss z");
        Locale locale = Locale.US;
        httpDateFormatter = httpPattern.i(locale);
        // Built and discarded
        y0.c.b.y.a.b("yyyy-MM-dd HH:mm:ss").j().i(locale);
        // The two ISO patterns differ only in how they write the zone: ZZ, or Z followed by an
        // optional [ZZZ].
        isoOffsetFormatter = y0.c.b.y.a.b("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        isoZoneFormatter = y0.c.b.y.a.b("yyyy-MM-dd'T'HH:mm:ss.SSSZ[ZZZ]");
    }
}
