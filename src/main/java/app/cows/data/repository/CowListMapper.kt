/*
 * Adapts the repository's CheckoutWalkMapper to an RxJava Function, reading the mapper from the
 * repository on every apply call.
 */
package app.cows.data.repository

import app.checkout.walk.dto.CheckoutWalkDto
import app.checkout.walk.model.CheckoutWalkModel
import io.reactivex.functions.Function

class CowListMapper(private val repository: CowRepository) : Function<CheckoutWalkDto, CheckoutWalkModel> {

    override fun apply(dto: CheckoutWalkDto): CheckoutWalkModel =
        repository.mapper.apply(dto)
}
