/*
 * Increments the counter's sequence number and returns the new value as text, so 41 yields "42".
 */
package p.a.a.a.headers

class RequestIdProvider(private val counter: SequenceCounter) : () -> String {
    override fun invoke(): String = counter.sequenceNumber.incrementAndGet().toString()
}
