/*
 * Kind of a slot: standard, or on demand.
 */
package com.renmero.mobile.android.core.common.domain.model

enum class SlotType {
    STANDARD,
    ON_DEMAND
}
