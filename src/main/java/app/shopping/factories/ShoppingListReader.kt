package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListReader(
    private val shoppingListRepository: ListProductCache
)
