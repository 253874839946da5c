package app.config.reader

/**
 * State of a configuration update
 * */
sealed class UpdateState {

    /**
     * Only FullChange and ChangedKeysState ask for a restart.
     */
    abstract fun hasChanges(): Boolean
    abstract fun requiresUpdate(): Boolean
    abstract fun requiresRestart(): Boolean

    /**
     * Objects print their simple class name, for example "NoChange".
     */
    override fun toString(): String = javaClass.simpleName

    /** When there is no change in any configuration */
    object NoChange : UpdateState() {
        override fun hasChanges(): Boolean = false
        override fun requiresUpdate(): Boolean = false
        override fun requiresRestart(): Boolean = false
    }

    /** Requires an update, but no restart */
    object PartialChange : UpdateState() {
        override fun hasChanges(): Boolean = false
        override fun requiresUpdate(): Boolean = true
        override fun requiresRestart(): Boolean = false
    }

    /** Requires an update and a restart */
    object FullChange : UpdateState() {
        override fun hasChanges(): Boolean = true
        override fun requiresUpdate(): Boolean = true
        override fun requiresRestart(): Boolean = true

    }

    /** When specific configuration keys are changed */
    data class ChangedKeysState(val changed: List<String>) : UpdateState() {
        /**
         * An empty list reports no changes, yet an update and a restart are still requested.
         */
        override fun hasChanges(): Boolean {
            return changed.isNotEmpty()
        }

        /**
         * This prints, for example, "ChangedKeysState { Changed: [a, b] }" instead of the
         * data-class format.
         */
        override fun toString(): String = "${ChangedKeysState::class.java.simpleName} { Changed: $changed }"

        override fun requiresUpdate(): Boolean = true
        override fun requiresRestart(): Boolean = true
    }
}
