/*
 * Nine plain constants with no data; NONE is a constant, not null.
 */
package com.renmero.mobile.core.basket.domain.model

enum class EditOrderStatus {
    SUCCESSFUL,
    NO_ACTION,
    WITH_CONFLICTS,
    ALL_WITH_CONFLICTS,
    NO_MERGE,
    ERROR,
    LIMITED_ITEMS,
    SLOT_CHANGED,
    NONE
}
