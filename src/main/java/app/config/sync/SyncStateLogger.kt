package app.config.sync

import app.config.reader.ConfigSyncState

object SyncStateLogger : t0.b.f0.f<Any> {

    override fun accept(state: Any) {
        // Throws ClassCastException if given anything other than a ConfigSyncState.
        state as ConfigSyncState
        a1.a.a.a("ConfigSyncState: $state")
    }
}
