/*
 * Wraps one search term string; two events with equal terms compare equal.
 */
package app.analytics.events2

data class NullSearchEvent(val searchTerm: String)
