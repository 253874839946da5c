/*
 * Contract for checking and issuing time-limited queue tickets.
 */
package app.di.component

interface TicketService {

    fun isQueueEnabled(): Boolean

    fun hasValidTicket(): Boolean

    fun issueBreakTicket()

    fun issueEnterTicket()

}
