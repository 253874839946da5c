/*
 * Declares ticket checks, issuing of enter and break tickets, and a virtual-queue toggle.
 */
package com.renmero.mobile.android.feature.queue.data

interface TicketClerk {

    fun hasValidTicket(): Boolean

    fun issueBreakTicket()

    fun issueEnterTicket()

    fun isVirtualQueueEnabled(): Boolean
}
