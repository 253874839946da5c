/*
 * Contract called like a function to report an abandoned basket, taking no arguments.
 */
package com.renmero.mobile.core.basket.domain.usecase

interface ReportAbandonedBasketUseCase {

    operator fun invoke()
}
