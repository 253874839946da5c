/*
 * Holds a ListProductCache privately and declares no members that use it.
 */
package app.shopping.factories

import app.shopping.ListProductCache

class ShoppingListFetcher internal constructor(private val repository: ListProductCache)
