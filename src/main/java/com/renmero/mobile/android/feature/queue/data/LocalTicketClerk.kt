package com.renmero.mobile.android.feature.queue.data

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.lib.config.model.Config

import timber.log.Timber

/**
 * Decides from stored timestamps and configured durations whether the queue can be skipped; every
 * check also rewrites the splash-shown flag.
 */
class LocalTicketClerk(
    private val preferences: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val config: Config
) : TicketClerk {

    override fun hasValidTicket(): Boolean {
        // The second check runs only when the first fails, because of the short-circuiting or.
        val hasTicket = isTicketValid(preferences.getTutorialTimestamp(), config.enterTicketDuration(), "Enter") ||
            isTicketValid(preferences.getSessionStart(), config.breakTicketDuration(), "Break")
        // Written on every call, so a false result clears a flag set earlier by an issue call.
        preferences.setSplashShown(hasTicket)
        return hasTicket
    }

    override fun issueBreakTicket() {
        if (preferences.isCrashReported()) {
            Timber.i("Issuing Break Ticket.")
            preferences.setSessionStart(timeProvider.currentTimeMillis())
            preferences.setSplashShown(false)
        } else {
            Timber.i("Not issuing Break Ticket.")
        }
    }

    override fun issueEnterTicket() {
        Timber.i("Issuing Enter Ticket.")
        preferences.setLastSyncTime(timeProvider.currentTimeMillis())
        preferences.setSplashShown(true)
    }

    override fun isVirtualQueueEnabled(): Boolean {
        val isEnabled = config.isVirtualQueueEnabled()
        Timber.i("Virtual Queue is ${if (isEnabled) "enabled" else "disabled"}")
        return isEnabled
    }

    /**
     * Valid through the boundary: a start of 1000 with a duration of 500 stays valid up to and
     * including time 1500.
     */
    fun isTicketValid(ticketStart: Long, ticketDuration: Long, ticketType: String): Boolean {
        val expires = ticketStart + ticketDuration
        val currentTime = timeProvider.currentTimeMillis()
        val isValid = expires >= currentTime
        Timber.i("Valid $ticketType Ticket: ${if (isValid) "yes" else "no"}.")
        return isValid
    }
}
