package com.renmero.mobile.android.lib.quickadd.domain.analytics

/**
 * Why the quick add sheet could not add its product, as its failure report gives it.
 */
enum class QuickAddFailureReason {
    SUBSCRIPTION,
    GENERIC_ERROR,
}
