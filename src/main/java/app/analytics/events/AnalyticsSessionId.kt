/*
 * Holds an analytics session identifier as one string value.
 */
package app.analytics.events

data class AnalyticsSessionId(val value: String)
