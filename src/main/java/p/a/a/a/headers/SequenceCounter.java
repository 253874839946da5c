/*
 * Holds an AtomicInteger, starting at zero, that threads can update without locking.
 */
package p.a.a.a.headers;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter {
    public final AtomicInteger sequenceNumber;

    public SequenceCounter() {
        this.sequenceNumber = new AtomicInteger();
    }
}
