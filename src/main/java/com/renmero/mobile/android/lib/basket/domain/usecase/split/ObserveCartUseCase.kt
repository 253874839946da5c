/*
 * Contract for a callable use case that streams the cart as a flow of results.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase.split

import com.renmero.mobile.core.basket.domain.model.Cart
import kotlinx.coroutines.flow.Flow

interface ObserveCartUseCase {

    operator fun invoke(itemsSplitByCart: Boolean): Flow<Result<Cart>>
}
