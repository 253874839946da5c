/*
 * Contract for setting the current session id and streaming page view events as an Observable.
 */
package app.analytics.events

import app.analytics.events2.PageViewEvent
import io.reactivex.Observable
import java.util.UUID

interface SessionSource {

    fun setSessionId(sessionId: UUID)

    fun observeEvents(): Observable<PageViewEvent>
}
