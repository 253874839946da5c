/*
 * Applies the stored quantities to each received product list, then publishes that list through
 * the manager's products subject.
 */
package app.basket.presenter

import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.functions.Consumer

/**
 * Applies quantities to a list of products and broadcasts the result into productsSubject.
 */
internal class ProductListConsumer(
    private val basketManager: BasketPresenter2,
    private val quantities: Map<RetailerProductReference, Int?>
) : Consumer<List<ProductItem>> {
    override fun accept(products: List<ProductItem>) {
        val productsSubject = basketManager.productsSubject
        // Runs before onNext, and the same list reference is emitted afterwards, so any in-place
        // updates reach subscribers.
        basketManager.applyQuantitiesToProducts(quantities, products)
        productsSubject.onNext(products)
    }
}
