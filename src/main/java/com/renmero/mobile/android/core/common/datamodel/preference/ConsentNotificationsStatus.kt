/*
 * Models notification consent as three states, each with an integer code and one shared companion
 * instance.
 */
package com.renmero.mobile.android.core.common.datamodel.preference

/**
 * The subclasses are not data classes, so equality is by reference. Compare by the value code,
 * such as -1 for revoked, or by subclass instead.
 */
sealed class ConsentNotificationsStatus(val value: Int) {

    class Revoked(value: Int) : ConsentNotificationsStatus(value) {
        companion object {
            val revoked = Revoked(-1)
        }
    }

    class NotRequested(value: Int) : ConsentNotificationsStatus(value) {
        companion object {
            val notRequested = NotRequested(0)
        }
    }

    class Granted(value: Int) : ConsentNotificationsStatus(value) {
        companion object {
            val granted = Granted(1)
        }
    }

    companion object
}
