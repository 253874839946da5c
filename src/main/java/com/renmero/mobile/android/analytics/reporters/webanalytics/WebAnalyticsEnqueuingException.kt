package com.renmero.mobile.android.analytics.reporters.webanalytics

/**
 * Raised when a web analytics payload cannot be queued for sending. The reporter drops such an
 * event quietly rather than failing.
 */
sealed class WebAnalyticsEnqueuingException(message: String, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * The payload could not be encoded for the work request that sends it.
     */
    class EncodePayloadException(cause: Throwable) :
        WebAnalyticsEnqueuingException("Could not encode the web analytics payload", cause)
}
