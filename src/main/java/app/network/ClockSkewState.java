/*
 * Shared holder for the server-minus-local clock offset in milliseconds and the clock that
 * measures local time; the offset starts at zero.
 */
package app.network;

import app.di.service.Clock;

import java.util.concurrent.atomic.AtomicLong;

public class ClockSkewState {
    public final AtomicLong skewMillis = new AtomicLong();
    public final Clock timeProvider;

    public ClockSkewState(Clock clock) {
        this.timeProvider = clock;
    }
}
