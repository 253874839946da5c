package com.renmero.mobile.android.feature.carriers.ui

/**
 * What the carrier booking holds for one delivery option (a carrier of carriersDetails).
 */
interface DeliveryOptionState
