package app.browse.category.products

import io.reactivex.functions.Consumer

/**
 * Re-applies the basket state to the products already shown whenever the basket changes.
 */
class ProductsAppendConsumer(private val viewModel: ProductsViewModel) : Consumer<List<*>> {

  /**
   * The emitted list is ignored. Products already in state are prepared again and replaced, and a
   * missing or empty list is left alone.
   */
  override fun accept(products: List<*>) {
    viewModel.state.value?.categoryProducts?.products?.let { p ->
      if (p.isNotEmpty()) {
        viewModel.state.value = viewModel.state.value?.let {
          viewModel.basketManager.prepareProducts(p)

          it.replaceProducts(p)
        }
      }
    }
  }
}
