/*
 * Has only an empty companion object, and the private constructor prevents any instances.
 */
package com.renmero.mobile.android.feature.loyalty.ui

class LoyaltyPointsActivityDirections private constructor() {
    companion object {}
}
