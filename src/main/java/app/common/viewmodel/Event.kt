package app.common.viewmodel

import java.util.concurrent.atomic.AtomicBoolean

/**
 * An [Event] represents a value in a [LiveData] which can only be consumed once.
 */
data class Event<out T>(val value: T) {

    /**
     * An [AtomicBoolean] that is initialised to false and gets set to `true` when the value is
     * consumed.
     */
    private val consumed = AtomicBoolean(false)

    /**
     * Consumes the value of this [Event], returning `null` if this [Event]s value has been consumed
     * already.
     */
    fun consume(): T? {
        // compareAndSet makes only the first caller get the value, even across threads.
        return value.takeIf { consumed.compareAndSet(false, true) }
    }
}
