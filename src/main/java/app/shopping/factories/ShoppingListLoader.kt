package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListLoader(
    private val shoppingListRepository: ListProductCache

)
