/*
 * Orders items by their position, casting each to ProductDetailsHolder; other types throw
 * ClassCastException during sorting.
 */
package app.domain.mapper

import app.prefs.user.ProductDetailsHolder

class ProductSortComparator<T> : Comparator<T> {

    override fun compare(productDetails1: T, productDetails2: T): Int {
        return compareValues(
            (productDetails1 as ProductDetailsHolder).position,
            (productDetails2 as ProductDetailsHolder).position
        )
    }
}
