/*
 * Timer-tick handler that restarts the repository's server fetch, ignoring the tick value.
 */
package app.config.sync

class RetryFetchConsumer(val owner: ConfigRepositoryImpl) : io.reactivex.functions.Consumer<Any> {

    override fun accept(tick: Any) {
        tick as Long
        owner.fetchFromServer()
    }
}
