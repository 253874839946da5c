package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListFetcher(private val repository: ListProductCache)
