/*
 * Stores the mapper passed to the constructor in a read-only mapper property, and the class can be
 * subclassed.
 */
package app.slots.unavailable

import app.factory.analytics.tracking.UnavailableItemDtoMapper

open class UnavailableItemMapperHolder(unavailableItemDtoMapper: UnavailableItemDtoMapper) {
    val mapper: UnavailableItemDtoMapper = unavailableItemDtoMapper

}
