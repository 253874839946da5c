package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListSyncer(private val repository: ListProductCache)
