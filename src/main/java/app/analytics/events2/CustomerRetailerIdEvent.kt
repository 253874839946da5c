/*
 * Carries one customer retailer ID string as a read-only property.
 */
package app.analytics.events2

class CustomerRetailerIdEvent(public val customerRetailerId: String)
