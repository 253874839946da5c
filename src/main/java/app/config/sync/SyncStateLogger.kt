/*
 * Logs each sync state it receives; the repository subscribes it to its state subject at
 * construction.
 */
package app.config.sync

import app.config.reader.UpdateState as ConfigSyncState

object SyncStateLogger : io.reactivex.functions.Consumer<Any> {

    override fun accept(state: Any) {
        state as ConfigSyncState
        timber.log.Timber.d("ConfigSyncState: $state")
    }
}
