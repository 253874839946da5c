package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListRemover(private val repository: ListProductCache)
