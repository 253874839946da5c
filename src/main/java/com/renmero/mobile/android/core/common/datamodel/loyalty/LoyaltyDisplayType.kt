package com.renmero.mobile.android.core.common.datamodel.loyalty

/**
 * Whether a loyalty amount is shown as money or as units.
 */
enum class LoyaltyDisplayType {
    MONEY,
    UNITS
}
