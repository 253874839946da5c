/*
 * Groups the REST service with the mappers its callers use to turn responses into domain objects;
 * the class only holds these references and has no logic.
 */
package app.shopping.api

import app.shopping.api.service.ListDtoMapper
import app.shopping.api.service.ProductItemMapper
import app.shopping.api.service.ShoppingListDtoMapper
import app.shopping.api.service.UnavailableItemsMapper

/**
 * shoppingListMapper and shoppingListDetailsMapper share a type, so either the same instance or
 * two different ones may be passed.
 */
internal class ShoppingListApi(
    internal val restClient: ShoppingListService,
    internal val shoppingListMapper: ShoppingListDtoMapper,
    internal val addShoppingListToBasketResultMapper: UnavailableItemsMapper,
    internal val shoppingListDetailsMapper: ShoppingListDtoMapper,
    internal val createShoppingListResultMapper: ProductItemMapper,
    internal val basicShoppingListMapper: ListDtoMapper
)
