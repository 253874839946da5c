/*
 * Adapts the remote's basket mapper to an RxJava Function from BasketDto to Basket.
 */
package app.di.providers

import app.basket.dto.BasketDto
import app.basket.model.Basket
import io.reactivex.functions.Function

internal class BasketConverterFunction(val remote: VoucherRemote) : Function<BasketDto, Basket> {
    override fun apply(t: BasketDto): Basket {
        return remote.basketConverter.map(t)
    }

}
