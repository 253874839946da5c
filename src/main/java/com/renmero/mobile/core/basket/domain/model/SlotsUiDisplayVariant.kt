/*
 * Three plain constants, CONTROL_GROUP among them, with no attached data.
 */
package com.renmero.mobile.core.basket.domain.model

enum class SlotsUiDisplayVariant {
    CONTROL_GROUP,
    INFINITE_LIST,
    CONFIGURABLE_GRID
}
