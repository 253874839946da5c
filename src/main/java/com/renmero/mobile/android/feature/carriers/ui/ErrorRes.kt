package com.renmero.mobile.android.feature.carriers.ui

/**
 * Why the carrier booking could not lay out its slots.
 */
enum class ErrorRes {
    Generic,
}
