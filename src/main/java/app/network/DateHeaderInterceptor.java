/*
 * OkHttp interceptor that sends each request, reads the Date header of the response and stores the
 * server's offset from the local clock in the shared ClockSkewState. The response is returned
 * unchanged.
 */
package app.network;

import app.ui.dates.DateParser;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.joda.time.DateTime;

public final class DateHeaderInterceptor implements Interceptor {
    public final ClockSkewState clockSkew;

    public DateHeaderInterceptor(ClockSkewState store) {
        this.clockSkew = store;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ClockSkewState clockSkewState = this.clockSkew;
        Response proceed = chain.proceed(chain.request());
        String header = proceed.header("Date");
        if (header != null) {
            try {
                DateTime serverTime = DateParser.parse(header);
                DateTime now = clockSkewState.timeProvider.now();
                AtomicLong skewMillis = clockSkewState.skewMillis;
                long skew = 0L;
                if (now != serverTime) {
                    long localMillis = org.joda.time.DateTimeUtils.getInstantMillis(now);
                    long serverMillis = org.joda.time.DateTimeUtils.getInstantMillis(serverTime);
                    // Offset of the server clock from the local clock, with overflow check
                    skew = serverMillis - localMillis;
                    // Example: server 1,000,500 ms and local 1,000,000 ms give a skew of 500.
                    // Overflow can occur only when the operands differ in sign and the result's
                    // sign differs from the server value. The ArithmeticException thrown here is
                    // not caught below.
                    if ((serverMillis ^ skew) < 0L && (serverMillis ^ localMillis) < 0L) {
                        throw new ArithmeticException("The calculation caused an overflow: " + serverMillis + " - " + localMillis);
                    }
                }
                skewMillis.set(skew);
            } catch (IllegalArgumentException e) {
                // A header the parser rejects is logged as a warning, and skewMillis keeps its
                // previous value because set is skipped.
                timber.log.Timber.w(e, "Failed to parse server date header");
            }
        }
        return proceed;
    }
}
