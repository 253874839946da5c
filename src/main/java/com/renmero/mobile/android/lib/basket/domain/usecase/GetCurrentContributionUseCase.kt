/*
 * Returns a group's current contribution as a Double, synchronously, without suspending.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

interface GetCurrentContributionUseCase {
    fun getCurrentContribution(groupId: String): Double
}
