package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListCreator(private val repository: ListProductCache)
