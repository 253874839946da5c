package com.renmero.mobile.android.lib.loyalty.domain.analytics

/**
 * Where adding loyalty points failed: the entered points did not pass the checks, or the request
 * was refused.
 */
enum class LoyaltyPointsAddFailureReason {
    VALIDATION,
    REQUEST,
}
