package com.renmero.mobile.android.feature.checkout.model.loyalty

import app.checkout.loyalty.redeem.RedeemUnavailableReason

/**
 * Why loyalty units were not used for the order: the same reasons as RedeemUnavailableReason.
 */
typealias UnusedLoyaltyReason = RedeemUnavailableReason
