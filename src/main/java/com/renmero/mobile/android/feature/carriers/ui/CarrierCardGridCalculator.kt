package com.renmero.mobile.android.feature.carriers.ui

import javax.inject.Qualifier

/**
 * Names the grid calculator of the carrier cards (CarrierDeliveryCard) that the carrier slot
 * booking injects beside the plain one.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CarrierCardGridCalculator
