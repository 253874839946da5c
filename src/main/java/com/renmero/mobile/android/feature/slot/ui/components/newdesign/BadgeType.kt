/*
 * Lists the kinds of badge a slot can show in the new slot design.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

enum class BadgeType {
    CHEAPEST,
    SAVER,
    ECO,
    EXTENDED,
    BOOKED,
    DISCOUNT,
    PROMO,
    EXPIRING,
    NEW
}
