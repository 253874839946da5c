/*
 * Declares an empty class that CheckoutSummaryNavigator takes in its constructor.
 */
package com.renmero.mobile.android.feature.checkout.navigation

class CheckoutSummaryLauncher
