/*
 * Adapts a Kotlin function to RxJava's Consumer so it can be passed to subscribe.
 */
package app.analytics.events

import io.reactivex.functions.Consumer

class ReportConsumer<T>(val action: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) = action(t)

}
