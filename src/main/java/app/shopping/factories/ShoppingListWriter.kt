package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListWriter(
    private val repository: ListProductCache
)
