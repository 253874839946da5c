package app.download.receipt

import app.download.receipt.dto.OrderDetailsDto
import io.reactivex.functions.Function

class ShopsFromOrdersMapper(private val dependencies: OrderApiDependencies) : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        (wholeResult as OrderDetailsDto).let { orderDetailsDto ->
            dependencies.shopFromOrderDtoMapper.let { shopFromOrderDtoMapper ->

                // Extract all valid product items and map them to a HashSet
                val productsList = mutableListOf<Any>()
                orderDetailsDto.items!!.forEach {
                    // listOfNotNull drops items whose product info maps to null.
                    productsList.addAll(listOfNotNull(shopFromOrderDtoMapper.productDtoMapper.toProductItem(it!!.productInfo!!)))
                }
                // Duplicates collapse here and again in the final union; for example, a product
                // also offered as a substitute appears once.
                val productsSet = productsList.toHashSet()

                // Extract all substitutes
                val substitutesList = mutableListOf<Any?>()
                orderDetailsDto.items!!.forEach {
                    // Substitutes are not null-filtered, so the result may contain null.
                    substitutesList.addAll(it!!.substitutes!!.map { product ->
                        shopFromOrderDtoMapper.productDtoMapper.toProductItem(product!!.productInfo!!)
                    })
                }
                // Map the resulting list to a HashSet
                val substitutesSet = substitutesList.toHashSet()
                // Include both products and substitutes
                productsSet + substitutesSet
            }
        }
}
