/*
 * Holds an UnavailableItemDtoMapper as a public property and declares nothing else.
 */
package app.shopping.api.service

import app.factory.analytics.tracking.UnavailableItemDtoMapper

class UnavailableItemsMapper(
    val unavailableItemMapper: UnavailableItemDtoMapper
)
