package app.shopping.api.service

import app.factory.analytics.tracking.UnavailableItemDtoMapper

class UnavailableItemsMapper(
    private val unavailableItemMapper: UnavailableItemDtoMapper
)
