/*
 * Models a config sync's progress as four states, each reporting whether config is loaded, the
 * sync finished and anything changed.
 */
package com.renmero.mobile.android.lib.config.model

sealed class ConfigSyncState {

    abstract val isLoaded: Boolean
    abstract val isFinished: Boolean
    abstract val hasChanges: Boolean

    object None : ConfigSyncState() {
        override val isLoaded: Boolean = false
        override val isFinished: Boolean = false
        override val hasChanges: Boolean = false
    }

    /**
     * Finished yet not loaded, with no changes.
     */
    object Error : ConfigSyncState() {
        override val isLoaded: Boolean = false
        override val isFinished: Boolean = true
        override val hasChanges: Boolean = false
    }

    object Loaded : ConfigSyncState() {
        override val isLoaded: Boolean = true
        override val isFinished: Boolean = true
        override val hasChanges: Boolean = true
    }

    data class Updated(val changed: List<String>) : ConfigSyncState() {
        override val isLoaded: Boolean = true
        override val isFinished: Boolean = true
        /**
         * Computed per read: Updated(emptyList()) is loaded and finished but has no changes.
         */
        override val hasChanges: Boolean
            get() = changed.isNotEmpty()

        override fun toString() = "${Updated::class.java.simpleName} { Changed: $changed }"
    }

    /**
     * Objects print their simple name, e.g. "Loaded"; Updated prints its changed names.
     */
    override fun toString() = this::class.java.simpleName
}
