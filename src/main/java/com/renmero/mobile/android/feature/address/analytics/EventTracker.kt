package com.renmero.mobile.android.feature.address.analytics

import com.renmero.mobile.android.service.analytics.Event
import timber.log.Timber

/**
 * Builds the events that the page-view reporter sends once the page view they belong to exists.
 */
object EventTracker {

    /**
     * What the page-view reporter hands on: [from] is the id of the page view the event is
     * reported from.
     */
    class Response(val from: String)

    object Promise {
        /**
         * [response] is the page view id given to the reporter. Without one, [failureMessage] is
         * logged and no event is built.
         */
        fun fromResponse(
            response: Any?,
            expectedType: Class<out Event>,
            failureMessage: String,
            mapEvent: Response.() -> Event,
        ): Event? {
            if (response == null) {
                Timber.w("%s (%s)", failureMessage, expectedType.simpleName)
                return null
            }
            return Response(from = response.toString()).mapEvent()
        }
    }
}
