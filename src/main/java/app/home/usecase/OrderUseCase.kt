/*
 * Reusable injectable holder exposing an OrderDetailsRepository as repository.
 */
package app.home.usecase

import dagger.Reusable
import javax.inject.Inject
import order.details.repository.OrderDetailsRepository

@Reusable
open class OrderUseCase @Inject constructor(val repository: OrderDetailsRepository)
