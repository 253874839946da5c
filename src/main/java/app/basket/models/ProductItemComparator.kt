/*
 * Sorts favourite products first: comparing b's flag against a's reverses Boolean order, so true
 * comes before false. Each argument is cast to ProductItem.
 */
package app.basket.models

import com.renmero.mobile.android.common.domain.model.ProductItem
import java.util.Comparator

internal class ProductItemComparator<T> : Comparator<T> {
	override fun compare(a: T?, b: T?): Int {
		return compareValues((b as ProductItem).isFavorite, (a as ProductItem).isFavorite)
	}
}
