package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListsObserver(private val shoppingListsRepository: ListProductCache)
