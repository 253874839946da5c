package com.renmero.mobile.android.service.analytics

/**
 * Tags an analytics call; FORCE_LOG marks one the user asked for.
 */
enum class CheckoutStepId {
    FORCE_LOG,
}
