/*
 * Suspending invoke that takes an optional delivery method and optional coordinates, each
 * nullable, and returns its result typed only as Serializable.
 */
package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod

import java.io.Serializable

fun interface GetDeliveryLocationsUseCase {
    suspend operator fun invoke(deliveryMethod: DeliveryMethod?, latitude: Double?, longitude: Double?): Serializable
}
