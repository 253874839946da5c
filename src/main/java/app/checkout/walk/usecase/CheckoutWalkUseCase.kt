package app.checkout.walk.usecase

import app.cows.data.CowDataSource

class CheckoutWalkUseCase(
    private val checkoutWalkRepository: CowDataSource
) {
}
