/*
 * Declares an empty use case class with no members or behaviour.
 */
package com.renmero.mobile.android.feature.carriers.domain.usecase

class GetPriceRangeForCouriersUseCase
