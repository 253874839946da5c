package app.booking.slot.availability

import io.reactivex.functions.Function

/** Adapts a Kotlin function to an Rx function. */
class FunctionWrapper(val function: Function1<Any?, Any?>) : Function<Any?, Any?> {

    /**
     * Passes the value straight through; exceptions from function propagate.
     */
    override fun apply(o: Any): Any? = function.invoke(o)
}
