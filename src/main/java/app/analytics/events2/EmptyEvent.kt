/*
 * Has no fields; it is accepted by EventHandler.handleEmpty alongside common data.
 */
package app.analytics.events2

class EmptyEvent
