/*
 * Keeps time-stamped queue tickets in a SessionStore. An Enter ticket is stamped when the queue is
 * passed or disabled, and a Break ticket is stamped on exit only while the break-on-exit flag is
 * set. A ticket counts as valid while its issued time plus its configured window is not behind the
 * Clock.
 */
package app.di.component

import app.config.reader.AppSettings
import app.di.service.Clock
import app.preference.store.SessionStore

class TicketClerk(
    private val preferenceStore: SessionStore,
    private val timeProvider: Clock,
    private val config: AppSettings
) : TicketService {

    override fun isQueueEnabled(): Boolean =
            config.queueEnabled.also {
                timber.log.Timber.i("Virtual Queue is ${if (it) "enabled" else "disabled"}")
            }

    override fun hasValidTicket(): Boolean {
        // Enter is checked first. When it is valid, the Break check is skipped by short-circuiting
        // and is not logged. The result becomes the break-on-exit flag, so a valid ticket holder
        // earns a Break ticket on leaving.
        return (isTicketValid(preferenceStore.getTicketEnterIssuedTime(), config.queueTicketEnterValidMillis, "Enter")
                || isTicketValid(preferenceStore.getTicketBreakIssuedTime(), config.queueTicketBreakValidMillis, "Break"))
                .also { preferenceStore.setTicketBreakIssueOnExit(it) }
    }

    override fun issueBreakTicket() {
        if (!preferenceStore.isTicketBreakIssueOnExit()) {
            timber.log.Timber.i("Not issuing Break Ticket.")
        } else {
            timber.log.Timber.i("Issuing Break Ticket.")
            preferenceStore.setTicketBreakIssuedTime(timeProvider.currentTimeMillis())
            preferenceStore.setTicketBreakIssueOnExit(false)
        }
    }

    override fun issueEnterTicket() {
        timber.log.Timber.i("Issuing Enter Ticket.")
        preferenceStore.setTicketEnterIssuedTime(timeProvider.currentTimeMillis())
        preferenceStore.setTicketBreakIssueOnExit(true)
    }

    private fun isTicketValid(type: Long, graceTime: Long, label: String): Boolean =
            (type + graceTime >= timeProvider.currentTimeMillis()).also {
                timber.log.Timber.i("Valid $label Ticket: ${if (it) "yes" else "no"}.")
            }
}
